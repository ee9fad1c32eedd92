package com.android.launcher3;

import java.util.Iterator;

/** Key-value nodes linked in the order they were put. */
public abstract class NodeListBase {
    public MapNode head;
    public MapNode tail;
    public int size;

    /** The node that holds {@code key}, or null. */
    public MapNode findNode(Object key) {
        MapNode node = head;
        while (node != null && !node.key.equals(key)) node = node.next;
        return node;
    }

    public abstract Object put(Object key, Object value);

    /** Its nodes, as entries, in the order they were put. */
    public Iterator iterator() {
        return new SafeMapIterator(head);
    }

    /** Unlinks the node that holds {@code key}; its value, or null when there is none. */
    public Object remove(Object key) {
        MapNode node = findNode(key);
        if (node == null) return null;
        size--;
        // Head and tail move only when the node sat at an end. A lone node empties both.
        if (node.previous == null) head = node.next;
        else node.previous.next = node.next;
        if (node.next == null) tail = node.previous;
        else node.next.previous = node.previous;
        // The unlinked node keeps no links into the list.
        node.next = null;
        node.previous = null;
        return node.value;
    }
}
