package com.android.launcher3.widget;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;

/** A shortcut that is being added from an app's shortcut-making activity. */
public class PendingAddShortcutInfo extends ItemInfo {
    /**
     * The app's activity that makes this shortcut.
     */
    public ShortcutConfigActivityInfo activityInfo;
}
