// Stand-in for the measurement library's stored number.
package com.android.launcher3;

import android.content.SharedPreferences;

public final class LongPreference {
    public final SharedPreferences preferences;
    public final String key;

    public LongPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long get() {
        return preferences.getLong(key, 0L);
    }

    public void set(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
