package com.android.launcher3;

/** What a {@link ResultLoader} produces. */
public interface LoadResult {
}
