package com.android.launcher3.compat;

import android.graphics.drawable.Drawable;

import com.android.launcher3.AppDataCache;

/** An app's activity that makes shortcuts. */
public abstract class ShortcutConfigActivityInfo {
    /** Its icon at full size. */
    public abstract Drawable getFullResIcon(AppDataCache cache);
}
