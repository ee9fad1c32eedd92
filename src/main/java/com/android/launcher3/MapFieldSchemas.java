/*
 * Builds both map-field schemas once, at class load: a full one loaded by reflection and a plain
 * lite one.
 */
package com.android.launcher3;

public abstract class MapFieldSchemas {
    public static final MapFieldSchema FULL_SCHEMA;
    public static final MapFieldSchema LITE_SCHEMA;

    static {
        MapFieldSchema mapFieldSchemaFull = null;
        try {
            mapFieldSchemaFull = (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        // Stays null when the full schema class is missing or can't be constructed.
        FULL_SCHEMA = mapFieldSchemaFull;
        LITE_SCHEMA = new MapFieldSchema();
    }
}
