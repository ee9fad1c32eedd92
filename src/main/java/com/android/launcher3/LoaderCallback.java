package com.android.launcher3;

/** Told about a {@link ResultLoader}'s load. */
public interface LoaderCallback {
}
