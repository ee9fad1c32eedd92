package com.android.launcher3;

import android.content.Context;

import java.util.HashMap;

/** The launcher's items in memory, by id, as the database holds them. */
public final class DataModel {
    public final HashMap<Long, ItemInfo> itemsIdMap = new HashMap<>();

    public synchronized void write(Context context, ItemInfo item, boolean newItem) {
        // An item with the same id replaces the earlier one.
        itemsIdMap.put(item.id, item);
    }
}
