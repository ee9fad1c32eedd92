package com.android.launcher3;

import android.content.pm.ShortcutInfo;

/** {@link ShortcutCandidate}, under the name some files use; the repository gives these. */
public class DeepShortcutInfo extends ShortcutCandidate {
    /**
     * Hands the platform shortcut straight to ShortcutCandidate; this class adds nothing of its
     * own.
     */
    public DeepShortcutInfo(ShortcutInfo shortcutId) {
        super(shortcutId);
    }
}
