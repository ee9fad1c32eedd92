/*
 * Prebuilt Moshi name options; JsonReader.selectName returns a key's position here, 0 for "nm"
 * through 5 for "hd", or -1 when the name matches none.
 */
package com.android.launcher3;

import com.squareup.moshi.JsonReader;

public abstract class PropertyKeys {
    public static final JsonReader.Options PROPERTY_KEYS;

    static {
        PROPERTY_KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
    }
}
