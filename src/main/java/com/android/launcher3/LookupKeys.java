/*
 * Holds a prebuilt Moshi name table for matching JSON object keys.
 */
package com.android.launcher3;

import com.squareup.moshi.JsonReader;

public abstract class LookupKeys {
    /**
     * JsonReader.selectName returns the index of the matched name in this list, so callers depend
     * on this order: "nm" is 0 and "hd" is 4.
     */
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
