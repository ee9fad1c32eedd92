package com.android.launcher3;

import android.app.Notification;

/** The platform builder's build call. */
public abstract class NotificationBuildHelper {
    public static Notification build(Notification.Builder builder) {
        return builder.build();
    }
}
