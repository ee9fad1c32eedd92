package com.android.launcher3;

/** How extensions are kept: protobuf-lite's way ({@link SchemaHolder#defaultSchema}). */
public class ProtoExtensionSchema {
}
