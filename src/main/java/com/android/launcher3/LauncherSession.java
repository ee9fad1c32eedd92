package com.android.launcher3;

/**
 * Holds a session's controller.
 */
public final class LauncherSession {
    /**
     * Null until something outside this class sets it.
     */
    public SessionController controller;
}
