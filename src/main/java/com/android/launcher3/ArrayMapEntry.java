package com.android.launcher3;

import java.util.AbstractMap;

/** A key and its value, read from a flat key-value array. */
public final class ArrayMapEntry extends AbstractMap.SimpleImmutableEntry<Object, Object> {
    /**
     * The entry is immutable, so setValue on it throws UnsupportedOperationException.
     */
    public ArrayMapEntry(Object key, Object value) {
        super(key, value);
    }
}
