package com.android.launcher3;

import java.util.LinkedHashMap;

/** A map that counts the keys it gains, so that its iterators can tell that it changed under them. */
public final class SnapshotMap extends LinkedHashMap {
    public int modCount;

    /** What the map knows of itself: its count of changes (modCount). */
    public final SnapshotMap getMetadata() {
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        // Only a new key counts; replacing a value or removing one leaves modCount unchanged.
        if (!containsKey(key)) modCount++;
        return super.put(key, value);
    }
}
