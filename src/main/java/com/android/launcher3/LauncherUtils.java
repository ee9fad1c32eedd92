package com.android.launcher3;

public final class LauncherUtils {
    /** Before leaving for settings: the launcher goes back to its home state, to be there on return. */
    public static void prepareSettingsLaunch(BaseLauncher launcher) {
        launcher.stateManager.setState(LauncherState.NORMAL);
    }
}
