package com.android.launcher3;

import android.view.View;

/**
 * A drag going on: the item, the view it was dragged from, its picture on the drag layer, and
 * where the touch is on the drag layer.
 */
public class DropEvent {
    public final ItemInfo dragInfo;
    public final View dragSource;
    public final DragShadowView dragView;
    /**
     * Updated on every move, while the item, the source and the picture stay fixed for the drag.
     */
    public int x;
    public int y;

    public DropEvent(ItemInfo dragInfo, View dragSource, DragShadowView dragView) {
        this.dragInfo = dragInfo;
        this.dragSource = dragSource;
        this.dragView = dragView;
    }
}
