package com.android.launcher3;

import android.graphics.Bitmap;
import android.os.UserHandle;

import java.util.HashMap;

/** The icons the launcher has made, kept for each user: the default icon of that user's apps. */
public class AppDataCache {
    final HashMap<UserHandle, IconEntry> iconCaches = new HashMap<>();

    public synchronized IconEntry getIconCache(UserHandle user) {
        IconEntry entry = iconCaches.get(user);
        if (entry == null) {
            entry = new IconEntry();
            iconCaches.put(user, entry);
        }
        return entry;
    }

    public static final class IconEntry {
        public Bitmap icon;
    }
}
