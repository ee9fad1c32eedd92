package com.android.launcher3;

import java.util.ArrayList;

/** Items as consecutive spans, each of some items that one SpanItem gives. */
public final class SpanList {
    public final ArrayList<Span> spans = new ArrayList<>();
    public int itemCount;

    /** The span that holds the item at index. */
    public final Span findSpan(int index) {
        // The spans must be ordered by start; the first span that ends past index is returned.
        for (Span span : spans) if (index < span.start + span.size) return span;
        throw new IndexOutOfBoundsException("Index " + index + ", size " + itemCount);
    }
}
