package com.android.launcher3;

/** The store that CheckedStore checks the arguments for. */
public interface DefaultStateStore extends StateStore {
}
