package com.android.launcher3;

/** What gives the current time. */
public interface TimeSource {
    Object getCurrent();
}
