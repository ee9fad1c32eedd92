package com.android.launcher3;

import projekt.launcher.App;

/** The screen-off settings: the sleep method, in "pref_sleep_method" by its name. */
public final class SleepSettings {
    static final SleepSettings INSTANCE = new SleepSettings();

    public static SleepSettings getInstance() {
        return INSTANCE;
    }

    /** The chosen method; null when none of the methods here is chosen. */
    public SleepMethod getSleepMethod() {
        // An unset preference matches no method name, so null is returned.
        String method = App.getSettings().prefs.getString("pref_sleep_method", "");
        for (SleepMethod state : SleepMethod.values()) {
            // Case is ignored, so "root" selects ROOT.
            if (state.name().equalsIgnoreCase(method)) return state;
        }
        return null;
    }
}
