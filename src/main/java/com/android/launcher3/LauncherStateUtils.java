package com.android.launcher3;

import android.app.ActivityManager;

public final class LauncherStateUtils {
    /** Whether the device is pinned to one app (lock task mode), which the launcher must not leave. */
    public static boolean isRestricted(Launcher launcher) {
        ActivityManager activityManager = launcher.getSystemService(ActivityManager.class);
        // Any mode other than NONE counts, whether the app is pinned or the device is locked.
        return activityManager.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE;
    }
}
