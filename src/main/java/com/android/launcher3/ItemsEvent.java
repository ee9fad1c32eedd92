package com.android.launcher3;

import java.util.List;

/** Items that other apps asked the launcher to add (kind 0). */
public final class ItemsEvent extends EventTask {
    /**
     * Any kind is accepted; nothing here forces it to be 0.
     */
    public ItemsEvent(int kind, List<ItemInfo> items) {
        super(kind, items);
    }
}
