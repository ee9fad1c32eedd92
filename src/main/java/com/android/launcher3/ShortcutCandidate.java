package com.android.launcher3;

import android.content.Intent;
import android.content.pm.ShortcutInfo;

/** An app's deep shortcut, as {@code LauncherApps} gives it ({@code shortcutId}). */
public class ShortcutCandidate {
    public final ShortcutInfo shortcutId;

    public ShortcutCandidate(ShortcutInfo shortcutId) {
        this.shortcutId = shortcutId;
    }

    /** The intent that a launcher item keeps for it: its package, and its id as an extra. */
    public Intent makeIntent() {
        // The category marks the intent as a deep shortcut; ShortcutKey.fromIntent reads its
        // package and id extra back out.
        return new Intent(Intent.ACTION_MAIN).addCategory("com.android.launcher3.DEEP_SHORTCUT")
                .setPackage(shortcutId.getPackage()).putExtra(ShortcutKey.EXTRA_SHORTCUT_ID, shortcutId.getId())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }
}
