/*
 * Wraps an icon bitmap as a drawable and carries the icon's colour as a fixed value set at
 * construction.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** An icon's bitmap as a drawable. */
public class FastBitmapDrawable extends BitmapDrawable {
    public final int iconColor;

    public FastBitmapDrawable(Bitmap bitmap, int iconColor) {
        super(null, bitmap);
        this.iconColor = iconColor;
    }
}
