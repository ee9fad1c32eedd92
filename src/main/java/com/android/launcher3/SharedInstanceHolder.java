/*
 * Lazily creates one shared AppHelper and returns it on every call. Creation and reads are
 * synchronized on the holder, so concurrent first calls build only one helper.
 */
package com.android.launcher3;

import android.content.Context;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE;
    public AppHelper helper;

    static {
        SharedInstanceHolder holder = new SharedInstanceHolder();
        holder.helper = null;
        INSTANCE = holder;
    }

    public static AppHelper getInstance(Context context) {
        SharedInstanceHolder holder = INSTANCE;
        synchronized(holder) {
            if (holder.helper == null) {
                Context appContext;
                // Uses the application context when there is one, otherwise the given context.
                // Only the first caller's context is ever used.
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }

                holder.helper = new AppHelper(appContext);
            }

            return holder.helper;
        }
    }
}
