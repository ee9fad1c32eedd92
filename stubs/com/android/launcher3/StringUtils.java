// Stand-in for the flag library's notice to a listener of changed settings.
package com.android.launcher3;

public final class StringUtils {
    public static void notifyListener(Object listener) {
        ((Runnable) listener).run();
    }
}
