package com.android.launcher3;

import projekt.launcher.App;

/** The theme's settings in the app's settings store. */
public final class PrefsAccess {
    static UserPrefs userPrefs;

    public static synchronized UserPrefs getUserPrefs() {
        LauncherPreferences settings = App.getSettings();
        // Rebuilt when the app's settings object changes, so it never wraps an old store.
        if (userPrefs == null || userPrefs.settings != settings) userPrefs = new UserPrefs(settings);
        return userPrefs;
    }
}
