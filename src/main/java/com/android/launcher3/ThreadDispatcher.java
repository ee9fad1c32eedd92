package com.android.launcher3;

/** A dispatcher, as ApiHelpers takes it. */
public interface ThreadDispatcher {
}
