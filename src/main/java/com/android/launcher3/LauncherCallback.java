package com.android.launcher3;

/** Something to do with the launcher once it runs; it stays pending while it returns true. */
public interface LauncherCallback {
    /**
     * Return true to stay pending, false once done.
     */
    boolean apply(Launcher launcher, boolean alreadyOnHome);
}
