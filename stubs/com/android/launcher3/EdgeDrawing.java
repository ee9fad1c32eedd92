// Stand-in for the UI toolkit's drawing of an overscroll's edge: the edge effect on the scope's canvas.
package com.android.launcher3;

public final class EdgeDrawing {
    public static void draw(DrawContentScope scope, PaintSource paint, EdgePuller puller) {
        puller.effect.draw(scope.drawContext.canvasState.getCanvas());
    }
}
