package com.android.launcher3;

public abstract class PropertyKeys {
    public static final KeyList PROPERTY_KEYS;

    static {
        // Keys are kept in this fixed order, which callers may index by.
        PROPERTY_KEYS = KeyList.of("nm", "c", "o", "fillEnabled", "r", "hd");
    }
}
