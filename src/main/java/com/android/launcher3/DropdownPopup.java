package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;

/** A list that drops down from the view it is anchored to, as wide as that view. */
public class DropdownPopup extends ListPopupWindow {
    public final View anchorView;
    /** The part of the anchor that is on screen. */
    public final Rect visibleRect = new Rect();

    public DropdownPopup(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
    }

    /**
     * Sets the list's width to the anchor's current width; an anchor that is not yet laid out
     * gives 0.
     */
    public void computeContentWidth() {
        setContentWidth(anchorView.getWidth());
    }
}
