package com.android.launcher3;

/** A key and its value, linked to the nodes before and after it. */
public final class MapNode {
    public final Object key;
    public Object value;
    public MapNode next;
    public MapNode previous;

    public MapNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
