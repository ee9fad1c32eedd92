package com.android.launcher3;

/** A value kept in a {@link GrowableArray}. */
public interface CacheValue {
}
