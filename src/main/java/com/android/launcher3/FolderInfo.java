package com.android.launcher3;

import java.util.ArrayList;

/** A folder of shortcuts. A mask folder looks like one of its apps, {@code maskInfo}. */
public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    public boolean isMask;
    public MaskInfo maskInfo;
}
