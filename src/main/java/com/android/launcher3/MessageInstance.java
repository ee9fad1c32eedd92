package com.android.launcher3;

/** A message that an {@link ObjectSchema} makes. */
public interface MessageInstance {
}
