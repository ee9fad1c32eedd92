package com.android.launcher3;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/** A notification of an app, by its key; it weighs its count (at least 1) in the app's dot. */
public final class NotificationKeyData extends WeightedItem {
    public final String key;

    public NotificationKeyData(String key, int count) {
        // A count of 0 or below, as with a notification that sets no number, still weighs 1.
        super(Math.max(1, count));
        this.key = key;
    }

    public static NotificationKeyData fromNotification(StatusBarNotification sbn) {
        return new NotificationKeyData(sbn.getKey(), sbn.getNotification().number);
    }

    public static List<String> keysOf(List<NotificationKeyData> notificationKeys) {
        // Presized to the input, and the keys keep its order.
        ArrayList<String> keys = new ArrayList<>(notificationKeys.size());
        for (NotificationKeyData data : notificationKeys) keys.add(data.key);
        return keys;
    }

    /** The same notification, whatever its count. */
    @Override
    public boolean equals(Object other) {
        // The count is left out, so two entries for one key with different counts are equal.
        // hashCode follows the same rule.
        return other instanceof NotificationKeyData && key.equals(((NotificationKeyData) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
