/*
 * Static helpers that pass system-service lookups, service-name lookups and color-resource reads
 * straight to the given Context, adding no logic of their own.
 */
package com.android.launcher3;

import android.content.Context;

public abstract class ContextForwards {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
    
    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }
    
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
