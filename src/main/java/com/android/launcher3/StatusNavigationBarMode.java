package com.android.launcher3;

/** Which system bars the immersive mode hides. */
public enum StatusNavigationBarMode {
    ENABLED, HIDE_NAVIGATION_BAR, HIDE_STATUS_BAR, DISABLED
}
