package com.android.launcher3;

/** The key and value kinds of a map field's entries, which {@link ProtoStreamCodec#readMap} reads by. */
public final class MapEntryMetadata {
}
