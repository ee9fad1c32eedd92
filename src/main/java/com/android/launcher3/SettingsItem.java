/*
 * Settings item that only forwards its callback to the base constructor.
 */
package com.android.launcher3;

public final class SettingsItem extends BaseSettingsItem {
    public SettingsItem(SettingsCallback callback) {
        super(callback);
    }
}
