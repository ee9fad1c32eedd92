// Stand-in for the flag library's notice to a listener of changed settings, and a message helper.
package com.android.launcher3;

public final class StringUtils {
    public static void notifyListener(Object listener) {
        ((Runnable) listener).run();
    }

    /** A message with the number it is about, as the UTF-8 encoder reports a bad index. */
    public static String format(String message, int value) {
        return message + value;
    }
}
