// Stand-in for the UI toolkit's canvas that a draw scope draws on, its size (width in the high 32
// bits, height in the low ones), and its transform.
package com.android.launcher3;

import android.graphics.Canvas;

public final class CanvasState {
    final Canvas canvas;
    long size;
    public final CanvasTransform transform = new CanvasTransform(this);

    public CanvasState(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
