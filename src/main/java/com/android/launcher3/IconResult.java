package com.android.launcher3;

import android.graphics.Bitmap;

/** An icon drawn for the launcher, and its main colour. */
public final class IconResult {
    public final Bitmap bitmap;
    public final int color;

    /**
     * The bitmap is held by reference and is not copied.
     */
    public IconResult(Bitmap bitmap, int color) {
        this.bitmap = bitmap;
        this.color = color;
    }
}
