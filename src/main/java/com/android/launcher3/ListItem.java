package com.android.launcher3;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * An entry of the drawer's list. viewType: 2 an app, 4 the no-matches message, 8 the search
 * market link, 16 a divider, 32 a Sesame shortcut, 64 a drawer folder. Apps and folders stand on
 * page {@code column}, at {@code row}.
 */
public final class ListItem {
    /**
     * Each value is a distinct power of two, so several types fit in one int mask.
     */
    public int viewType;
    public int position;
    public String sectionName;
    public AppInfo info;
    public DrawerFolderItem folderItem;
    public SesameShortcut shortcut;
    /**
     * Set for apps and folders only.
     */
    public int column;
    public int row;
}
