package com.android.launcher3;

import java.util.LinkedHashMap;

/** A map that counts its changes, so that its iterators can tell that it changed under them. */
public final class SnapshotMap extends LinkedHashMap {
    public int modCount;

    /** What the map knows of itself: its count of changes. */
    public final SnapshotMap getMetadata() {
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        modCount++;
        return super.put(key, value);
    }
}
