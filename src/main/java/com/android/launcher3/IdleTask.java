package com.android.launcher3;

/** A task that has nothing to do. */
public interface IdleTask {
}
