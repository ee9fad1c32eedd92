package com.android.launcher3;

import android.content.SharedPreferences;

/**
 * Flows of the settings that the settings screens show, from the store (LauncherPreferences): each
 * holds the stored value of its key, and changes when the store does.
 */
public final class ScreenSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String PRIMARY_KEY = "pref_desktop_columns";
    public static final String SECONDARY_KEY = "pref_desktop_rows";
    public static final String TERTIARY_KEY = "pref_hotseat_columns";

    public final LauncherPreferences store;
    public final StateFlow primaryFlow;
    public final StateFlow secondaryFlow;
    public final StateFlow tertiaryFlow;

    public ScreenSettings(LauncherPreferences store) {
        this.store = store;
        SharedPreferences prefs = store.getPrefs();
        // Gives 0 while the key has never been stored, so each flow starts from what is stored.
        primaryFlow = new StateFlow(prefs.getInt(PRIMARY_KEY, 0));
        secondaryFlow = new StateFlow(prefs.getInt(SECONDARY_KEY, 0));
        tertiaryFlow = new StateFlow(prefs.getInt(TERTIARY_KEY, 0));
        // Registered last, after the flows exist, so an early change finds them set.
        store.registerPrefsListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Keys other than these three are ignored, and each change reads the value fresh from
        // prefs.
        if (PRIMARY_KEY.equals(key)) primaryFlow.setValue(prefs.getInt(key, 0));
        else if (SECONDARY_KEY.equals(key)) secondaryFlow.setValue(prefs.getInt(key, 0));
        else if (TERTIARY_KEY.equals(key)) tertiaryFlow.setValue(prefs.getInt(key, 0));
    }
}
