package com.android.launcher3;

import android.content.Context;

/** The app's shared services. */
public final class AppServices {
    static AppServices instance;

    public final AppDataCache appDataCache = new AppDataCache();

    public static synchronized AppServices forContext(Context context) {
        if (instance == null) instance = new AppServices();
        return instance;
    }
}
