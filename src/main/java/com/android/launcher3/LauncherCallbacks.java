package com.android.launcher3;

/** What a part of the launcher is told about the launcher's life. */
public interface LauncherCallbacks {
}
