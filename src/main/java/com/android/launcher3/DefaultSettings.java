/*
 * Holds one shared default Settings, copied once from Settings.BASE.
 */
package com.android.launcher3;

public abstract class DefaultSettings {
    public static final Settings DEFAULT_SETTINGS = Settings.copy(Settings.BASE, 0L, 0L, null, null, 0L, null, 0L, Checks.DEFAULT, 3932159);
}
