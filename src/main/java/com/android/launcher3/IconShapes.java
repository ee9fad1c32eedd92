package com.android.launcher3;

import android.graphics.Path;
import android.graphics.drawable.AdaptiveIconDrawable;

/** The shape that the platform masks icons to, read once, before icons are drawn to fit it. */
public final class IconShapes {
    public static Path shape;

    public static synchronized void ensureReady() {
        // Synchronized, so only the first caller builds the shape; later calls change nothing.
        if (shape == null) shape = new Path(new AdaptiveIconDrawable(null, null).getIconMask());
    }
}
