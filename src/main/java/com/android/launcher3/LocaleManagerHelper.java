/*
 * Static helpers that cast an untyped Object to the platform LocaleManager and then set or read
 * the application locales through it.
 */
package com.android.launcher3;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerHelper {
    public static void setApplicationLocales(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}
