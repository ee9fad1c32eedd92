package com.android.launcher3;

import java.util.Map;

/** An iterator over a SnapshotMap's entries; entry is the one it is at. */
public final class SnapshotEntryIterator extends SnapshotMapIterator {
    public Map.Entry entry;

    public SnapshotEntryIterator(SnapshotMap backingMap) {
        super(backingMap);
    }
}
