package com.android.launcher3;

/** Walks an {@link IndexedCollection}'s keys (view 0), entries (view 1) or values (any other). */
public final class ViewIterator extends CollectionIterator {
    public final IndexedCollection owner;
    public final int viewType;

    public ViewIterator(IndexedCollection owner, int viewType) {
        super(owner);
        this.owner = owner;
        this.viewType = viewType;
    }
}
