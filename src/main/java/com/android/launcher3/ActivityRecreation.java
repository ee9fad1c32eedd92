package com.android.launcher3;

import android.os.IBinder;

import java.lang.reflect.Method;

/** AppCompat's recreation of an activity: the platform's methods that stop an activity, where it has them; else null. */
public final class ActivityRecreation {
    /**
     * Both lookups run once, at class load; either field may be null.
     */
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    static Method find(Class<?>... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            // Needed because the method is not public.
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
