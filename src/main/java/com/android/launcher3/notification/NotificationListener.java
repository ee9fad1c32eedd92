/*
 * Keeps, for each app and user, a bucket of that owner's active notifications, filled by the
 * system's posted and removed callbacks and seeded on connect by replaying the active list through
 * onNotificationPosted. Any change that a bucket reports queues an EventTask on the launcher's
 * event queue. The static getters read the connected instance from other threads, taking the same
 * lock on the bucket map that the callbacks use.
 */
package com.android.launcher3.notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.android.launcher3.EventTask;
import com.android.launcher3.ItemOwner;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.NotificationKeyData;
import com.android.launcher3.WeightedItemBucket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The launcher's notification listener: it counts the active notifications of each app and user,
 * and tells the launcher whose dots changed.
 */
public class NotificationListener extends NotificationListenerService {
    /**
     * Volatile because the static getters read these from threads other than the one that sets
     * them.
     */
    public static volatile boolean sIsConnected;
    public static volatile NotificationListener sListenerInstance;

    /**
     * Guarded by its own monitor; every read and write of it happens inside synchronized
     * (buckets).
     */
    final HashMap<ItemOwner, WeightedItemBucket> buckets = new HashMap<>();

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        sListenerInstance = this;
        sIsConnected = true;
        StatusBarNotification[] active = getActiveNotifications();
        if (active != null) {
            // Each notification already showing goes through the posted path, so a fresh
            // connection starts with full counts.
            for (StatusBarNotification sbn : active) onNotificationPosted(sbn);
        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        sIsConnected = false;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        ItemOwner owner = new ItemOwner(sbn.getPackageName(), sbn.getUser());
        boolean changed;
        synchronized (buckets) {
            WeightedItemBucket bucket = buckets.get(owner);
            // The first notification of an owner creates its bucket.
            if (bucket == null) buckets.put(owner, bucket = new WeightedItemBucket(owner));
            changed = bucket.addOrUpdateItem(NotificationKeyData.fromNotification(sbn));
        }
        // The launcher hears of the change only after the lock is released, and only when the
        // bucket reported one.
        if (changed) dotsChanged(owner);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        ItemOwner owner = new ItemOwner(sbn.getPackageName(), sbn.getUser());
        boolean changed;
        synchronized (buckets) {
            WeightedItemBucket bucket = buckets.get(owner);
            changed = bucket != null && bucket.removeItem(NotificationKeyData.fromNotification(sbn));
            // An owner with no notifications left loses its bucket, so the map holds only owners
            // with notifications and lookups for the rest find null.
            if (changed && bucket.getItems().isEmpty()) buckets.remove(owner);
        }
        if (changed) dotsChanged(owner);
    }

    void dotsChanged(ItemOwner owner) {
        LauncherAppState.getInstance(this).eventQueue.post(new EventTask(owner, 1));
    }

    /** The app's notifications now, or none when the listener isn't connected. */
    public static List<NotificationKeyData> getNotificationKeys(ItemOwner owner) {
        // After a disconnect the old instance stays in the static field, so the connected flag is
        // what makes this return nothing.
        NotificationListener listener = sIsConnected ? sListenerInstance : null;
        ArrayList<NotificationKeyData> keys = new ArrayList<>();
        if (listener == null) return keys;
        synchronized (listener.buckets) {
            WeightedItemBucket bucket = listener.buckets.get(owner);
            // Copied into a new list so the caller can use the keys after the lock is released.
            if (bucket != null) for (Object item : bucket.getItems()) keys.add((NotificationKeyData) item);
        }
        return keys;
    }

    /** What the app's dot shows: its notifications' count, at most 999; 0 for no dot. */
    public static int getCount(ItemOwner owner) {
        NotificationListener listener = sIsConnected ? sListenerInstance : null;
        if (listener == null) return 0;
        synchronized (listener.buckets) {
            WeightedItemBucket bucket = listener.buckets.get(owner);
            // No bucket gives 0; otherwise the bucket's clamped weight.
            return bucket == null ? 0 : bucket.getClampedWeight();
        }
    }
}
