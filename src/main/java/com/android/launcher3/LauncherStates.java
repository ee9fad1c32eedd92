package com.android.launcher3;

/**
 * Named targets of state changes.
 */
public final class LauncherStates {
    /** Where a tap on the dock's all-apps button goes. */
    public static final LauncherStateSpec HOTSEAT_CLICK = LauncherState.ALL_APPS;
}
