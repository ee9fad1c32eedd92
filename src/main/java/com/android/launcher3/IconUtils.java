package com.android.launcher3;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/** Icon drawing helpers. */
public final class IconUtils {
    /** {@code drawable} in the lower right part of its bounds, inset by the given fractions from the left and top. */
    public static Drawable scaleDrawable(Drawable drawable, float left, float top) {
        // The insets are fractions of the bounds: 0.25 and 0.25 leave the lower-right three
        // quarters on each axis.
        return new InsetDrawable(drawable, left, top, 0, 0);
    }
}
