// Stand-in for the UI toolkit's context of drawing: the size drawn in (width in the high 32 bits,
// height in the low ones) and the canvas.
package com.android.launcher3;

public final class DrawingContext {
    public final long size;
    public final CanvasState canvasState;

    public DrawingContext(long size, CanvasState canvasState) {
        this.size = size;
        this.canvasState = canvasState;
    }

    public long getSize() {
        return size;
    }
}
