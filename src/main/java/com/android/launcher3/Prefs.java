package com.android.launcher3;

import android.content.SharedPreferences;

import projekt.launcher.App;

/** Reaches the app's one settings store, {@link LauncherPreferences}; the other names extend it. */
public class Prefs {
    /**
     * All three getters return the same App.getSettings() store.
     */
    public static LauncherPreferences getInstance() {
        return App.getSettings();
    }

    public static LauncherPreferences get() {
        return App.getSettings();
    }

    public static LauncherPreferences getPrefsManager() {
        return App.getSettings();
    }

    public static SharedPreferences getSharedPrefs() {
        // The raw SharedPreferences behind the settings object.
        return App.getSettings().prefs;
    }
}
