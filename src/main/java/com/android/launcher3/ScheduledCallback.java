package com.android.launcher3;

/** Something called when its time comes. */
public interface ScheduledCallback {
    /**
     * Called once its time comes, and what it does is up to the implementer.
     */
    void fire();
}
