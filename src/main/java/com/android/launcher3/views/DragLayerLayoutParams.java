package com.android.launcher3.views;

import android.widget.FrameLayout;

/** Where a view stands on the drag layer: with {@code customPosition}, at (x, y) of the layer. */
public class DragLayerLayoutParams extends FrameLayout.LayoutParams {
    /**
     * In pixels of the drag layer; they place the view only when customPosition is set.
     */
    public int x;
    public int y;
    public boolean customPosition;

    public DragLayerLayoutParams(int width, int height) {
        super(width, height);
    }
}
