package com.android.launcher3;

/** The functions that make a map entry's key and its default key. */
public interface MapEntryInfo {
    Function1 getKey();

    /**
     * Both return functions, not keys.
     */
    Function1 getDefaultKey();
}
