// Stand-in for the UI toolkit's transform of a canvas: it mirrors it left to right within a size.
package com.android.launcher3;

public final class CanvasTransform {
    final CanvasState state;

    CanvasTransform(CanvasState state) {
        this.state = state;
    }

    /** Mirrors the canvas around the middle of size's width (the high 32 bits). */
    public void apply(long size) {
        state.canvas.scale(-1, 1, (int) (size >> 32) / 2f, 0);
    }
}
