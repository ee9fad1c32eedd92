package com.android.launcher3;

/** Told when a tracked state change ends. */
public interface TrackerListener {
}
