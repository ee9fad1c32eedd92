package com.android.launcher3;

import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's LauncherApps as the platform has it for a launcher: Robolectric's answers only
 * queries for dynamic and pinned shortcuts together and can't start one. This one matches each
 * MATCH_ flag (dynamic 1, pinned 2, manifest 8) and starts a shortcut's intent.
 */
@Implements(LauncherApps.class)
public class ShortcutHostShadow extends ShadowLauncherApps {
    @Implementation
    @Override
    protected List<ShortcutInfo> getShortcuts(LauncherApps.ShortcutQuery query, UserHandle user) {
        // Saves the caller's flags before they are overwritten for the parent query.
        int flags = ReflectionHelpers.getField(query, "mQueryFlags");
        // 3 is dynamic|pinned, the one query the parent answers. The saved flags are put back so
        // the caller's query object is unchanged afterwards.
        query.setQueryFlags(3);
        List<ShortcutInfo> all = super.getShortcuts(query, user);
        query.setQueryFlags(flags);
        ArrayList<ShortcutInfo> matched = new ArrayList<>();
        for (ShortcutInfo shortcut : all) {
            // The requested flags are ORed: a shortcut is kept when any requested kind matches it.
            if ((flags & 1) != 0 && shortcut.isDynamic() || (flags & 2) != 0 && shortcut.isPinned()
                    || (flags & 8) != 0 && shortcut.isDeclaredInManifest()) {
                matched.add(shortcut);
            }
        }
        return matched;
    }

    @Implementation
    @Override
    protected void startShortcut(ShortcutInfo shortcut, Rect sourceBounds, Bundle startActivityOptions) {
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK. The copy keeps the
        // flag off the shortcut's own intent.
        RuntimeEnvironment.getApplication().startActivity(new Intent(shortcut.getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
