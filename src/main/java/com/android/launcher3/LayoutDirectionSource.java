package com.android.launcher3;

/** What knows a layout's direction. */
public interface LayoutDirectionSource {
    /**
     * Read when items are measured; see LazyMeasureScope's view.
     */
    LayoutDirection getLayoutDirection();
}
