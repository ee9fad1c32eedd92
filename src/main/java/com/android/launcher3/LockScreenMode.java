package com.android.launcher3;

/** How the launcher locks the screen. */
public enum LockScreenMode {
    /**
     * If names or ordinals are stored, renaming or reordering changes what is read back.
     */
    ROOT, DEVICE_ADMIN, ACCESSIBILITY
}
