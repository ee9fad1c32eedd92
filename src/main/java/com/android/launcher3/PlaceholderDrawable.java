package com.android.launcher3;

import android.graphics.drawable.ColorDrawable;

/** Draws nothing, at an icon's size: what an item without a badge gets as its badge. */
public final class PlaceholderDrawable extends ColorDrawable {
    public final int size;

    public PlaceholderDrawable(int size) {
        // Colour 0 is fully transparent, so nothing shows.
        super(0);
        this.size = size;
    }

    @Override
    public int getIntrinsicWidth() {
        // Reports the given size both ways, so layouts reserve a square of that size.
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }
}
