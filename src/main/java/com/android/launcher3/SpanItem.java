package com.android.launcher3;

/** The items of a span, with what gives each one's span in the grid. */
public final class SpanItem {
    /**
     * The provider is asked, index by index, for each item's span.
     */
    public final SpanProvider provider;

    public SpanItem(SpanProvider provider) {
        this.provider = provider;
    }
}
