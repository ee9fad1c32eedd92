/*
 * Looks up a system service by its class through the given Context.
 */
package com.android.launcher3;

import android.content.Context;

public final class SystemServices {
    public static Object getSystemService(Context context, Class serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
