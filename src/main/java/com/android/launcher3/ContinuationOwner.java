package com.android.launcher3;

/** What owns a suspended frame. */
public interface ContinuationOwner {
}
