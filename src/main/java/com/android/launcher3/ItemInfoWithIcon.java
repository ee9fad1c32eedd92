package com.android.launcher3;

import android.graphics.Bitmap;

/** An item with its icon, and the flags of its state while the launcher runs. */
public class ItemInfoWithIcon extends ItemInfo {
    public Bitmap iconBitmap;
    /**
     * These flags live only while the launcher runs; onAddToDatabase writes none of them.
     */
    public int runtimeStatusFlags;
}
