package com.android.launcher3;

/** The database library's tracker of invalidated tables: its observers, each with its wrapper. */
public class ObserverRegistry {
    /**
     * Final, so the map itself is never replaced; its entries may still change.
     */
    public final NodeMap observerMap = new NodeMap();
}
