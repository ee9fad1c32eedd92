/*
 * Sets whether a platform notification builder shows its timestamp and returns that builder.
 */
package com.android.launcher3;

import android.app.Notification;

public abstract class ShowWhenHelper {
    public static Notification.Builder setShowWhen(Notification.Builder builder, boolean show) {
        return builder.setShowWhen(show);
    }
}
