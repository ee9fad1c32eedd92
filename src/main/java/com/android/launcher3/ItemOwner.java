package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** The app that an item belongs to: its package and its user. */
public final class ItemOwner {
    public final String packageName;
    public final UserHandle user;

    public ItemOwner(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    /** The owner of an app or a shortcut: the package it opens, else its intent's package. */
    public static ItemOwner of(ItemInfo info) {
        ComponentName component = info.getTargetComponent();
        // A component's package wins over the intent's package. With neither, packageName is null.
        String packageName = component != null ? component.getPackageName()
                : info.getIntent() == null ? null : info.getIntent().getPackage();
        // The user is part of the owner's identity, so the same package under another user is a
        // different owner.
        return new ItemOwner(packageName, info.user);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemOwner)) return false;
        ItemOwner owner = (ItemOwner) other;
        // Null package names compare equal, so items with no package match whenever their users
        // match.
        return Objects.equals(packageName, owner.packageName) && Objects.equals(user, owner.user);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so owners can serve as keys of hash maps and
        // sets.
        return Objects.hash(packageName, user);
    }
}
