package com.android.launcher3;

/** Where an {@link ObjectSchema} writes a message's fields. */
public interface OutputWriter {
}
