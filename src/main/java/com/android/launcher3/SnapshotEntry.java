/*
 * A Map.Entry handed out during iteration. It copies the key and value from the owning iterator's
 * current entry. setValue writes through to the backing map and keeps the copy in step.
 */
package com.android.launcher3;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class SnapshotEntry implements Map.Entry, MutableEntry {

    public SnapshotEntry(SnapshotEntryIterator owner) {
        this.owner = owner;
        Map.Entry entry = owner.entry;
        // The owner must currently point at an entry.
        Intrinsics.checkNotNull(entry);
        this.key = entry.getKey();
        Map.Entry entry2 = owner.entry;
        Intrinsics.checkNotNull(entry2);
        this.value = entry2.getValue();
    }

    public final SnapshotEntryIterator owner;
    public final Object key;
    public Object value;

    @Override
    public final Object getKey() {
        return this.key;
    }

        @Override
        public final Object getValue() {
            return this.value;
        }

        @Override
        public final Object setValue(Object newValue) {
            SnapshotMapIterator iterator = this.owner;
            // A modCount that differs from the iterator's expected count means the map changed
            // outside this iteration, so the write is refused.
            if (iterator.backingMap.getMetadata().modCount != iterator.expectedModCount) {
                throw new ConcurrentModificationException();
            }
            Object oldValue = this.value;
            iterator.backingMap.put(this.key, newValue);
            this.value = newValue;
            return oldValue;
        }
}
