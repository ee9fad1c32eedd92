package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** The icon of an activity that makes shortcuts. */
public final class ShortcutIconHolder implements IconHolder {
    /**
     * Kept as given; the holder neither scales nor draws it.
     */
    public final Drawable drawable;

    public ShortcutIconHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
