package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Set;

/** An {@link ItemFilter} that the drawer applies to its apps. */
public abstract class AppListFilter extends ItemFilter {

    /** Matches the items of {@code user} whose package is one of {@code packages}. */
    public static AppListFilter forUser(Set<String> packages, UserHandle user) {
        return new AppListFilter() {
            @Override
            public boolean matches(ItemInfo item, ComponentName component) {
                // A null component never matches; the package must be in the set and the user must
                // match.
                return component != null && packages.contains(component.getPackageName()) && user.equals(item.user);
            }
        };
    }
}
