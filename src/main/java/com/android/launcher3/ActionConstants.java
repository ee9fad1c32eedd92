package com.android.launcher3;

/**
 * Holds only constants.
 */
public final class ActionConstants {
    /** The actions that icon packs answer to. */
    public static final String[] QUERY_ACTIONS = {
            "org.adw.launcher.THEMES",
            "com.gau.go.launcherex.theme",
            "com.novalauncher.THEME"
    };
}
