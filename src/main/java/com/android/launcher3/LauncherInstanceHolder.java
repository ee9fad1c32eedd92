package com.android.launcher3;

/** The running launcher's session with the overlay, once one is set. */
public final class LauncherInstanceHolder {
    static LauncherInstanceHolder instance;

    public LauncherSession session;

    public static LauncherInstanceHolder getInstance() {
        // This is null until an instance is set; nothing in this class makes one.
        return instance;
    }
}
