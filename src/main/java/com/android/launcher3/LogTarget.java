package com.android.launcher3;

/** What a logged event is about, an item or a container, and where it stands. */
public class LogTarget {
    public int itemType;
    public int containerType;
    public int pageIndex;
    public int gridX;
    public int gridY;

    @Override
    public String toString() {
        // Unset fields print as 0, so "page=0 cell=0,0" may mean they were never filled.
        return "item=" + itemType + " container=" + containerType + " page=" + pageIndex + " cell=" + gridX + "," + gridY;
    }
}
