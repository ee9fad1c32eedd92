package com.android.launcher3;

import android.content.pm.ShortcutInfo;

/** What the launcher reads of a platform shortcut. */
public final class ShortcutQueryCompat {
    /**
     * The key is the id alone, without the package or the user.
     */
    public static String keyOf(ShortcutInfo shortcut) {
        return shortcut.getId();
    }

    public static boolean isPinned(ShortcutInfo shortcut) {
        return shortcut.isPinned();
    }
}
