/*
 * Names a deep shortcut by package, id and user. A key is built directly, from a launcher intent,
 * or from an item's intent and user. Equality and hashing cover all three fields, so keys fit hash
 * maps and sets.
 */
package com.android.launcher3;

import android.content.Intent;
import android.os.UserHandle;

import java.util.Objects;

/** Names a deep shortcut: its app's package, its id and its user. */
public final class ShortcutKey {
    /**
     * ShortcutCandidate.makeIntent stores the id under this extra, so fromIntent reads back what
     * it wrote.
     */
    public static final String EXTRA_SHORTCUT_ID = "shortcut_id";

    public final String packageName;
    public final String id;
    public final UserHandle user;

    public ShortcutKey(String packageName, UserHandle user, String id) {
        this.packageName = packageName;
        this.user = user;
        this.id = id;
    }

    public static ShortcutKey fromIntent(Intent intent, UserHandle user) {
        // A missing package or extra leaves that field null rather than failing.
        return new ShortcutKey(intent.getPackage(), user, intent.getStringExtra(EXTRA_SHORTCUT_ID));
    }

    public static ShortcutKey fromItemInfo(ItemInfo info) {
        return fromIntent(info.getIntent(), info.user);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShortcutKey)) return false;
        ShortcutKey key = (ShortcutKey) other;
        // Objects.equals lets a null field match only another null.
        return Objects.equals(packageName, key.packageName) && Objects.equals(id, key.id) && Objects.equals(user, key.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, id, user);
    }
}
