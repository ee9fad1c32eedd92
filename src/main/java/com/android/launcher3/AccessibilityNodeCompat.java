package com.android.launcher3;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AndroidX's compat node, with its platform node at hand. */
public class AccessibilityNodeCompat extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    /**
     * The compat constructor over a platform node is deprecated; the warning is silenced for it.
     */
    @SuppressWarnings("deprecation")
    public AccessibilityNodeCompat(AccessibilityNodeInfo info) {
        super(info);
        this.info = info;
    }

    /** Offers a standard action by its id (16 is a click). */
    public void setInteractionFlag(int action) {
        // The compat node writes through to info, so the platform node gets the action too.
        addAction(action);
    }
}
