package com.android.launcher3;

/** What a settings row (BaseSettingsItem) runs. */
public interface SettingsCallback {
}
