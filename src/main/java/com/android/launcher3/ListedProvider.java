package com.android.launcher3;

/** A provider that ApiHelpers.providers lists. */
public interface ListedProvider {
}
