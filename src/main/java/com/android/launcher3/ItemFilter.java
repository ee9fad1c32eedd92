package com.android.launcher3;

import android.content.ComponentName;

/** Picks items, such as the ones to remove when an app goes. */
public abstract class ItemFilter {
    /**
     * Called once for each item along with a component; true picks the item.
     */
    public abstract boolean matches(ItemInfo item, ComponentName component);
}
