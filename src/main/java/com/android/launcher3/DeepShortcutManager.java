/*
 * Looks up apps' deep shortcuts and their icons through the system LauncherApps service. Each
 * getInstance call makes a new manager on the application context. queryForFullDetails builds a
 * query for one package and a list of ids, and turns a null answer, a SecurityException or an
 * IllegalStateException into an empty list, so callers never get null.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.Collections;
import java.util.List;

/** The apps' deep shortcuts, from the system's LauncherApps. */
public final class DeepShortcutManager {
    public final LauncherApps launcherApps;

    DeepShortcutManager(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    public static DeepShortcutManager getInstance(Context context) {
        return new DeepShortcutManager(context.getApplicationContext());
    }

    /** A package's shortcuts with the given ids, with all their details; none where the launcher may not see them. */
    public List<ShortcutInfo> queryForFullDetails(String packageName, List<String> ids, UserHandle user) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setPackage(packageName);
        query.setShortcutIds(ids);
        // Dynamic, manifest and pinned shortcuts all match, so an id is found whichever of these
        // ways the app published it.
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST
                | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        try {
            List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, user);
            return shortcuts == null ? Collections.emptyList() : shortcuts;
        } catch (SecurityException | IllegalStateException e) {
            return Collections.emptyList();
        }
    }

    public Drawable getShortcutIconDrawable(ShortcutInfo shortcut, int density) {
        return launcherApps.getShortcutIconDrawable(shortcut, density);
    }
}
