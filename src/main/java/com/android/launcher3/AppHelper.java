package com.android.launcher3;

import android.content.Context;

/** The app's shared helper, made once by {@link SharedInstanceHolder} over the app's context. */
public final class AppHelper {
    public final Context context;

    public AppHelper(Context context) {
        // Keeps the context exactly as given.
        this.context = context;
    }
}
