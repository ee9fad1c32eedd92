package com.android.launcher3;

/** Whether a session's feature is running. */
public interface SessionController {
    /**
     * This reports the current state only; nothing here notifies of a change.
     */
    boolean isActive();
}
