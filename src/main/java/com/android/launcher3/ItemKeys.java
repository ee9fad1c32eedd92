package com.android.launcher3;

import java.util.List;

/** Finds a group's keys among its entries. */
public final class ItemKeys {
    /** The first primary key among {@code items}, or null. */
    public static Object findPrimary(List<Object> items) {
        return find(items, true);
    }

    /** The first secondary key among {@code items}, or null. */
    public static Object findSecondary(List<Object> items) {
        return find(items, false);
    }

    static Object find(List<Object> items, boolean primary) {
        for (Object item : items) {
            // Entries that are not ItemKey are skipped. The ItemKey itself is returned, not its
            // key field.
            if (item instanceof ItemKey && ((ItemKey) item).primary == primary) return item;
        }
        // An empty list also gives null.
        return null;
    }
}
