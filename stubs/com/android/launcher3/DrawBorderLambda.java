// Stand-in for the UI toolkit's drawing of a border over a node's content: a line of its width
// along the bottom.
package com.android.launcher3;

import android.graphics.Paint;

public final class DrawBorderLambda implements Function1 {
    public final float width;
    public final int kind;
    public final IndicatorBorder border;

    public DrawBorderLambda(float width, int kind, IndicatorBorder border) {
        this.width = width;
        this.kind = kind;
        this.border = border;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContentScope drawScope = (DrawContentScope) scope;
        drawScope.drawContent();
        long size = drawScope.drawContext.getSize();
        float right = (int) (size >> 32);
        float bottom = (int) size;
        Paint paint = new Paint();
        drawScope.drawContext.canvasState.getCanvas().drawRect(0, bottom - width, right, bottom, paint);
        return Unit.INSTANCE;
    }
}
