package com.android.launcher3;

/** The style that shows a long text when the notification is expanded. */
public final class BigTextNotificationStyle extends NotificationStyle {
    /**
     * This starts null and is public so that callers can set it directly.
     */
    public CharSequence bigText;
}
