package com.android.launcher3;

/** An item at an index. */
public final class IndexedItem {
    public final int index;

    /**
     * Kept as given, with no range check.
     */
    public IndexedItem(int index) {
        this.index = index;
    }
}
