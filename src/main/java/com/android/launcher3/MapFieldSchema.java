package com.android.launcher3;

/** How map fields are kept: protobuf-lite's way ({@link MapFieldSchemas#LITE_SCHEMA}). */
public class MapFieldSchema {
}
