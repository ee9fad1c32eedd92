package com.android.launcher3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** The icon of an app that is still being installed: faded until the install is done. */
public class ProgressIconDrawable extends BitmapDrawable {
    public boolean isDisabled;

    public ProgressIconDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
        // An alpha of 128 out of 255 draws the icon about half opaque from the start.
        setAlpha(128);
    }
}
