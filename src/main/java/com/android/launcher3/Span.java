package com.android.launcher3;

/** Consecutive items of a SpanList: where they start, how many, and what gives them. */
public final class Span {
    /**
     * Covers the indices from start through start + size - 1.
     */
    public final int start;
    public final int size;
    public final Object item;

    public Span(int start, int size, Object item) {
        this.start = start;
        this.size = size;
        this.item = item;
    }
}
