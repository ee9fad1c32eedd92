/*
 * Replaces a platform notification builder's extras with the given bundle and returns the builder
 * for chaining.
 */
package com.android.launcher3;

import android.app.Notification;
import android.os.Bundle;

/** The platform builder's extras call. */
public abstract class NotificationExtrasHelper {
    public static Notification.Builder applyExtras(Notification.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }
}
