package com.android.launcher3;

import android.content.Context;

/** Reaches the app's shared services, with their icon cache. */
public final class DataCacheProvider {
    public static AppServices getCache(Context context) {
        // Returns the shared services for this context, including the icon cache.
        return AppServices.forContext(context);
    }
}
