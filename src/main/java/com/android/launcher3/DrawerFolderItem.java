package com.android.launcher3;

import projekt.launcher.providers.DrawerFolderInfo;

/** A drawer folder as an entry of the drawer's list. */
public final class DrawerFolderItem {
    /**
     * The folder itself, not a copy, so changes to it show in this entry.
     */
    public final DrawerFolderInfo folder;

    public DrawerFolderItem(DrawerFolderInfo folder) {
        this.folder = folder;
    }
}
