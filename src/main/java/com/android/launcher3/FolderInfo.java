package com.android.launcher3;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** A folder of shortcuts. A mask folder looks like one of its apps, {@code maskInfo}. */
public class FolderInfo extends ItemInfo {
    /**
     * Mutable, and an ArrayList keeps the shortcuts in order.
     */
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    public boolean isMask;
    public MaskInfo maskInfo;
    /** Whether a mask folder shows its app's icon; a picture of the folder's icon, where one was made. */
    public boolean showMaskIcon;
    public Bitmap folderIcon;
}
