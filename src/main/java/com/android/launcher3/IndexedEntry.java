package com.android.launcher3;

/** The entry at one slot of an {@link IndexedCollection}. */
public final class IndexedEntry {
    public final IndexedCollection owner;
    public final int index;

    /**
     * index is a slot number, so it no longer points at the same entry once a remove shifts the
     * slots.
     */
    public IndexedEntry(IndexedCollection owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
