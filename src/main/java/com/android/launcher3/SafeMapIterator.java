package com.android.launcher3;

import java.util.Iterator;

/** Walks a {@link NodeListBase}'s nodes, as entries, in the order they were put. */
public final class SafeMapIterator implements Iterator {
    MapNode next;

    public SafeMapIterator(MapNode head) {
        next = head;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        // Past the end this throws NullPointerException, so call hasNext first; the node itself is
        // the entry.
        MapNode node = next;
        next = node.next;
        return node;
    }
}
