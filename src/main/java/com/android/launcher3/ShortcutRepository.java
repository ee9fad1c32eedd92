package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The apps' deep shortcuts, from the system's {@code LauncherApps}. */
public class ShortcutRepository {
    public final LauncherApps launcherApps;

    ShortcutRepository(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    public static ShortcutRepository getInstance(Context context) {
        // Every call builds a new repository; nothing is cached between calls.
        return new ShortcutRepository(context.getApplicationContext());
    }

    /**
     * The shortcuts that {@code flags} match (LauncherApps' MATCH_ flags), of a package, and, where
     * given, of an activity and with those ids; none when the launcher may not see shortcuts.
     */
    public List<ShortcutCandidate> queryShortcuts(int flags, String packageName, ComponentName activity,
            List<String> ids, UserHandle user) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setQueryFlags(flags).setPackage(packageName);
        if (activity != null) query.setActivity(activity);
        if (ids != null) query.setShortcutIds(ids);
        // The caller always gets a list, empty when the query fails or finds nothing.
        ArrayList<ShortcutCandidate> shortcuts = new ArrayList<>();
        try {
            List<ShortcutInfo> infos = launcherApps.getShortcuts(query, user);
            if (infos != null) for (ShortcutInfo info : infos) shortcuts.add(new DeepShortcutInfo(info));
        } catch (SecurityException | IllegalStateException e) {
            Log.w("ShortcutRepository", "Failed to query for shortcuts", e);
        }
        return shortcuts;
    }

    /** A package's shortcuts with these ids, dynamic, from its manifest or pinned. */
    public List<ShortcutCandidate> getShortcutInfos(String packageName, List<String> ids, UserHandle user) {
        // 11 is 1 | 2 | 8: the dynamic, pinned and manifest match flags.
        return queryShortcuts(11, packageName, null, ids, user);
    }

    public void startShortcut(ShortcutCandidate shortcut, Rect sourceBounds, Bundle options) {
        // The platform resolves and starts the shortcut; the launcher does not build an intent for
        // it.
        launcherApps.startShortcut(shortcut.shortcutId, sourceBounds, options);
    }
}
