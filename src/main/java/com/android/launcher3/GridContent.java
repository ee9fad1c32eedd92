package com.android.launcher3;

/** The content of a lazy grid: its items as spans. */
public final class GridContent {
    public final SpanList layout;

    /**
     * The span list is held by reference and is not copied.
     */
    public GridContent(SpanList layout) {
        this.layout = layout;
    }
}
