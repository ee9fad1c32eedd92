package com.android.launcher3;

import android.graphics.Path;
import android.graphics.drawable.Drawable;

/** {@link DragViewIconApplier} for an icon whose layers come from an {@link IconDrawableCompat}. */
public final class DragViewMaskApplier extends DragViewIconApplier {
    public final Drawable icon;

    public DragViewMaskApplier(BackgroundTask task, Path mask, Drawable icon, ItemInfo item, int kind) {
        super(task, mask, item, kind);
        // Kept beside the mask; applying the mask is left to the superclass's run.
        this.icon = icon;
    }
}
