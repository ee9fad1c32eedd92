// Stand-in for the measurement library's stored text.
package com.android.launcher3;

import android.content.SharedPreferences;

public final class StringPreference {
    public final SharedPreferences preferences;
    public final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.getString(key, null);
    }

    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
