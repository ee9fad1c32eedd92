/*
 * Adapts one ItemFilter test to three kinds of match, chosen by kind, with target holding whatever
 * that kind needs. Kind 0 inverts a wrapped filter, kind 1 matches items owned by a given user,
 * and any other kind matches type-6 items whose shortcut key is in a set.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.HashSet;

public final class FilterWrapper extends ItemFilter
{
    public final int kind;
    public final Object target;

    public FilterWrapper(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean matches(ItemInfo item, ComponentName component)
    {
        switch (kind) {
            case 0:
                return !((ItemFilter) target).matches(item, component);
            case 1:
                return item.user.equals((UserHandle) target);
            default:
                // Only items of type 6 whose key is in the set match
                if (item.itemType != 6)
                    return false;
                // The key is built from the item's intent and user, so the same intent under
                // another user gives a different key.
                return ((HashSet) target).contains(ShortcutKey.fromIntent(
                        item.getIntent(), item.user));
        }
    }
}
