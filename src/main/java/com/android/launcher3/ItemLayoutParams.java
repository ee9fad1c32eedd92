package com.android.launcher3;

import android.view.ViewGroup;

/** The layout params of a list's item view, with the view holder that binds it. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Null until a holder binds the view. The field is typed Object, so readers must cast it.
     */
    public Object viewHolder;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
