/*
 * Insertion-ordered map that links each MapNode into the inherited head/tail list and indexes the
 * nodes by key in a HashMap. put appends at the tail, and remove unlinks through the superclass
 * before dropping the index entry.
 */
package com.android.launcher3;

import java.util.HashMap;

public final class NodeMap extends NodeListBase {

    public final HashMap nodesByKey = new HashMap();

    /**
     * Returns the node linked before the key's node, not the key's own node; returns null when the
     * key is absent or its node is the head.
     */
    public final MapNode findValue(Object key) {

        if (nodesByKey.containsKey(key)) {
            return ((MapNode) nodesByKey.get(key)).previous;
        }

        return null;

    }

    @Override
    public final MapNode findNode(Object key) {
        return (MapNode) nodesByKey.get(key);
    }

    public final boolean contains(Object key) {
        return nodesByKey.containsKey(key);
    }

    @Override
    public final Object remove(Object key) {
        final Object removedValue = super.remove(key);
        nodesByKey.remove(key);
        return removedValue;
    }

    @Override
    public final Object put(Object key, Object value) {
        // An existing key keeps its old value and position: put returns that value without
        // replacing it or moving the node.
        final MapNode existingNode = findNode(key);
        if (existingNode != null) {
            return existingNode.value;
        }

        final HashMap nodesMap = nodesByKey;
        final MapNode newNode = new MapNode(key, value);
        size++;

        final MapNode currentTail = tail;
        if (currentTail == null) {
            head = newNode;
        } else {
            currentTail.next = newNode;
            newNode.previous = currentTail;
        }

        tail = newNode;
        nodesMap.put(key, newNode);
        return null;
    }
}
