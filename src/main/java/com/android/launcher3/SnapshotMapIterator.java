package com.android.launcher3;

/** An iterator over a SnapshotMap, made when the map had expectedModCount changes. */
public abstract class SnapshotMapIterator {
    public final SnapshotMap backingMap;
    public int expectedModCount;

    public SnapshotMapIterator(SnapshotMap backingMap) {
        this.backingMap = backingMap;
        // A later put of a new key makes the map's modCount differ from this one.
        this.expectedModCount = backingMap.modCount;
    }
}
