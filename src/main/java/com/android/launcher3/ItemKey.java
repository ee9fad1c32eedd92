package com.android.launcher3;

/** One key of a group: its primary key, or a secondary one. */
public final class ItemKey {
    public final Object key;
    /**
     * ItemKeys returns the first key with a matching flag, so any later key with the same flag is
     * never found.
     */
    public final boolean primary;

    public ItemKey(Object key, boolean primary) {
        this.key = key;
        this.primary = primary;
    }
}
