package com.android.launcher3;

/** What a part of the launcher is told when the launcher's state changes. */
public interface LauncherStateListener {
}
