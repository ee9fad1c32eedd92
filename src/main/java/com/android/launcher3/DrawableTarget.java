package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** What shows a loaded drawable (see ApplyDrawableContinuation). */
public interface DrawableTarget {
    /**
     * Called with each drawable once it has loaded.
     */
    void applyDrawable(Drawable drawable);
}
