package com.android.launcher3;

/** A settings row that runs its callback. */
public abstract class BaseSettingsItem {
    public final SettingsCallback callback;

    public BaseSettingsItem(SettingsCallback callback) {
        // The callback is fixed for each item and cannot be swapped later.
        this.callback = callback;
    }
}
