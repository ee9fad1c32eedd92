/*
 * Writes the warning only when the tag's level lets warnings through.
 */
package com.android.launcher3;

import android.util.Log;

/** Play Billing's log. */
public final class BillingLogger {
    public static void warn(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, message);
    }
}
