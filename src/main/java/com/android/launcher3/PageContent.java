package com.android.launcher3;

import java.util.List;

/** A line of a grid: the index of its first item and the items' spans. */
public final class PageContent {
    public final int startIndex;
    /**
     * A raw List; the span of item startIndex + i is at index i.
     */
    public final List spans;

    public PageContent(int startIndex, List spans) {
        this.startIndex = startIndex;
        this.spans = spans;
    }
}
