package com.android.launcher3;

/** Items with a count: how many to skip, or how many to take (see {@link CountedIterator}). */
public final class CountedCollection {
    public final Iterable items;
    /**
     * Whether it means a skip or a take depends on the iterator that reads it.
     */
    public final int count;

    public CountedCollection(Iterable items, int count) {
        this.items = items;
        this.count = count;
    }
}
