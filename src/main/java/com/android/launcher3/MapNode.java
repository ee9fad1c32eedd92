package com.android.launcher3;

import java.util.Map;

/** A key and its value, linked to the nodes before and after it. */
public final class MapNode implements Map.Entry {
    /**
     * The key is fixed; only the value and the links change.
     */
    public final Object key;
    public Object value;
    /**
     * Null until the owner links the node.
     */
    public MapNode next;
    public MapNode previous;

    public MapNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Returns the old value, as Map.Entry requires.
        Object old = this.value;
        this.value = value;
        return old;
    }
}
