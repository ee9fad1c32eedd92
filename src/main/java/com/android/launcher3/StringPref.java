package com.android.launcher3;

import android.content.SharedPreferences;

/** A string setting of the settings store: its value, or its default; {@link #values} gives the value now, then each new one. */
public final class StringPref {
    public final SharedPreferences prefs;
    public final String key;
    public final String defaultValue;
    /**
     * One replayed value means a new collector gets the latest value at once.
     */
    public final SharedBuffer values = new SharedBuffer(1, 0, OverflowMode.SUSPEND);
    /** Held here: the store holds its listeners weakly. */
    final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public StringPref(SharedPreferences prefs, String key, String defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
        // This is emitted before the listener is registered, so the first value is the one at
        // construction.
        values.tryEmit(get());
        listener = (store, changed) -> {
            // Changes to other keys are ignored, and the value is read again rather than taken
            // from the event.
            if (key.equals(changed)) values.tryEmit(get());
        };
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public String get() {
        return prefs.getString(key, defaultValue);
    }
}
