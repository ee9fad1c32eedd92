/*
 * Fills an app's popup as a Runnable. It turns the active notifications for the given keys into
 * NotificationItems, then queries, filters, sorts and trims the app's deep shortcuts and binds
 * them to the prepared shortcut views. Every popup or launcher update goes out as a handler post,
 * not a direct view call from run. All inputs come from the constructor and are only read.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.Handler;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.android.launcher3.notification.NotificationListener;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PopupShortcutsLoader implements Runnable {
   public final List notificationKeys;
   public final Launcher launcher;
   public final Handler handler;
   public final PopupContainerWithArrow popupContainer;
   public final ComponentName componentName;
   public final List shortcutList;
   public final UserHandle user;
   public final boolean showIcons;
   public final List shortcutViews;
   public final ItemInfo updateCallback;

   public PopupShortcutsLoader(List notificationKeys, Launcher launcher, Handler handler, PopupContainerWithArrow popupContainer, ComponentName componentName, List shortcutList, UserHandle user, boolean showIcons, ArrayList shortcutViews, ItemInfo updateCallback) {
      this.notificationKeys = notificationKeys;
      this.launcher = launcher;
      this.handler = handler;
      this.popupContainer = popupContainer;
      this.componentName = componentName;
      this.shortcutList = shortcutList;
      this.user = user;
      this.showIcons = showIcons;
      this.shortcutViews = shortcutViews;
      this.updateCallback = updateCallback;
   }

   @Override
   public final void run() {
      boolean hasNotifications = !notificationKeys.isEmpty();
      if (hasNotifications) {
         NotificationListenerService listener;
         // A disconnected listener counts as no listener, so the popup gets an empty notification
         // list.
         if (NotificationListener.sIsConnected) {
            listener = NotificationListener.sListenerInstance;
         } else {
            listener = null;
         }

         List notifications;
         if (listener == null) {
            notifications = Collections.EMPTY_LIST;
         } else {
            // Fetches only the notifications for the requested keys; a null array from the
            // listener becomes an empty list.
            StatusBarNotification[] activeNotifications = listener.getActiveNotifications((String[])NotificationKeyData.keysOf(notificationKeys).toArray(new String[notificationKeys.size()]));
            if (activeNotifications == null) {
               notifications = Collections.emptyList();
            } else {
               notifications = Arrays.asList(activeNotifications);
            }
         }

         ArrayList items = new ArrayList(notifications.size());

         for(int i = 0; i < notifications.size(); ++i) {
            StatusBarNotification notification = (StatusBarNotification)notifications.get(i);
            items.add(new NotificationItem(launcher, notification));
         }

         // Posted even when no notification was found, so the popup always gets a list whenever
         // keys were given.
         handler.post(new DispatchRunnable(popupContainer, 14, items));
      }

      ShortcutRepository repository = ShortcutRepository.getInstance(launcher);
      List shortcuts;
      // Without a component there is nothing to query, so the shortcut list starts empty.
      if (this.componentName == null) {
         shortcuts = new ArrayList();
      } else {
         shortcuts = repository.queryShortcuts(9, this.componentName.getPackageName(), this.componentName, shortcutList, user);
      }

      String notificationKey = null;
      if (!notificationKeys.isEmpty()) {
         notificationKey = ((NotificationKeyData)notificationKeys.get(0)).key;
      }

      // Drop the first shortcut that matches the leading notification's key
      if (notificationKey != null) {
         Iterator iterator = shortcuts.iterator();

         while(iterator.hasNext()) {
            // Only the first shortcut whose key matches is removed; any later matches stay.
            if (ShortcutQueryCompat.keyOf(((ShortcutCandidate)iterator.next()).shortcutId).equals(notificationKey)) {
               iterator.remove();
               break;
            }
         }
      }

      // Sorting comes before trimming, so the trim keeps the leading entries in comparator order.
      Collections.sort(shortcuts, ComposeRuntime.comparator);
      // Keep at most four shortcuts, letting up to two pinned ones replace the last entries
      if (shortcuts.size() > 4) {
         ArrayList filtered = new ArrayList(4);
         int pinnedCount = 0;
         int size = shortcuts.size();

         for(int i = 0; i < size; ++i) {
            ShortcutCandidate candidate = (ShortcutCandidate)shortcuts.get(i);
            int filteredSize = filtered.size();
            if (filteredSize < 4) {
               filtered.add(candidate);
               if (ShortcutQueryCompat.isPinned(candidate.shortcutId)) {
                  ++pinnedCount;
               }
            } else if (ShortcutQueryCompat.isPinned(candidate.shortcutId) && pinnedCount < 2) {
               ++pinnedCount;
               // pinnedCount already counts the pinned entries among the first four. With none
               // there, the first later pinned shortcut removes index 3 and the second removes
               // index 2 (4 - 2), each appended at the end. Further pinned ones are skipped.
               filtered.remove(filteredSize - pinnedCount);
               filtered.add(candidate);
            }
         }

         shortcuts = filtered;
      }

      // Views are bound only when showIcons is false, and pairing stops at the shorter of the
      // shortcut and view lists.
      if (!this.showIcons) {

         for(int i = 0; i < shortcuts.size() && i < this.shortcutViews.size(); ++i) {
            DeepShortcutView view = (DeepShortcutView)this.shortcutViews.get(i);
            ShortcutCandidate candidate = (ShortcutCandidate)shortcuts.get(i);
            ShortcutInfo info = new ShortcutInfo(candidate, launcher);
            // The icon factory is fetched and released for each shortcut, around its single
            // getIcon call.
            ShortcutIconFactory iconCache = ShortcutIconFactory.getInstance(launcher);
            IconResult icon = iconCache.getIcon(candidate, false, null);
            info.iconBitmap = icon.bitmap;
            info.iconColor = icon.color;
            iconCache.release();
            // Rank is the shortcut's position after sorting and trimming, matching the view index.
            info.rank = i;
            handler.post(new BindShortcutRunnable(view, info, candidate, popupContainer, 1));
         }
      }

      // The launcher is notified only when the item info carries a callback.
      if (updateCallback.getCallback() != null) {
         handler.post(new DispatchRunnable(launcher, 15, updateCallback));
      }

   }
}
