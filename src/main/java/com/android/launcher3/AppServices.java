/*
 * Holds one process-wide set of shared services, made lazily over the application context.
 */
package com.android.launcher3;

import android.content.Context;

/** The app's shared services. */
public final class AppServices {
    static AppServices instance;

    public final Context context;
    public final AppDataCache appDataCache;

    AppServices(Context context) {
        this.context = context;
        appDataCache = new AppDataCache(context);
    }

    public static synchronized AppServices forContext(Context context) {
        // A context with a different application context replaces the instance, and the
        // replacement gets a fresh AppDataCache.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppServices(context.getApplicationContext());
        }
        return instance;
    }
}
