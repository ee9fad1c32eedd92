package com.android.launcher3;

/** The launcher's helpers; those of {@link ContextUtils} too. */
public final class LauncherUtils extends ContextUtils {
    /** Before leaving for settings: the launcher goes back to its home state, to be there on return. */
    public static void prepareSettingsLaunch(BaseLauncher launcher) {
        // The state is set before leaving, so the return lands on home and not on the drawer.
        launcher.stateManager.setState(LauncherState.NORMAL);
    }
}
