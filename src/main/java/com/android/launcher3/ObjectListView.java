/*
 * Presents an ObjectList's live contents as a read-only List without copying them, and hides any
 * slots in content beyond size.
 */
package com.android.launcher3;

import java.util.AbstractList;

/** An ObjectList's first size elements as a List. */
public final class ObjectListView extends AbstractList {
    public final ObjectList list;

    public ObjectListView(ObjectList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        // The bound is the list's size, not the array's length, so spare capacity is never read.
        if (index < 0 || index >= list.size) throw new IndexOutOfBoundsException("Index " + index + ", size " + list.size);
        return list.content[index];
    }

    @Override
    public int size() {
        return list.size;
    }
}
