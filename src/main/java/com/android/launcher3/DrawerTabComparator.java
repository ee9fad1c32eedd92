/*
 * Sorts drawer tabs by ascending tabId, so ids 3, 1, 2 come out as 1, 2, 3.
 */
package com.android.launcher3;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/** Orders drawer tabs by their id (kind 0). */
public final class DrawerTabComparator implements Comparator<DrawerFolderInfo> {
    public final int kind;

    public DrawerTabComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DrawerFolderInfo a, DrawerFolderInfo b) {
        // Integer.compare cannot overflow, unlike subtracting two ids, and kind plays no part in
        // the order.
        return Integer.compare(a.tabId, b.tabId);
    }
}
