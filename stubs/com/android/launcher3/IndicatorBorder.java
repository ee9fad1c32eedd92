// Stand-in for the UI toolkit's border of a text field's indicator: its width in pixels, shape and brush.
package com.android.launcher3;

public final class IndicatorBorder {
    public final float width;
    public final OutlineShape shape;
    public final FillBrush brush;

    public IndicatorBorder(float width, OutlineShape shape, FillBrush brush) {
        this.width = width;
        this.shape = shape;
        this.brush = brush;
    }
}
