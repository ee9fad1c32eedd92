package com.android.launcher3;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

/** A notification as an app's popup shows it: its title and its text. */
public final class NotificationItem {
    public final String key;
    public final CharSequence title;
    public final CharSequence text;

    public NotificationItem(Context context, StatusBarNotification notification) {
        Bundle extras = notification.getNotification().extras;
        key = notification.getKey();
        // Either may be null when the notification sets no title or no text.
        title = extras.getCharSequence(Notification.EXTRA_TITLE);
        text = extras.getCharSequence(Notification.EXTRA_TEXT);
    }
}
