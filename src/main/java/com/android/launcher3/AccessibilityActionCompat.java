package com.android.launcher3;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** AndroidX's accessibility action, under the name the launcher's helpers use. */
public class AccessibilityActionCompat extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public AccessibilityActionCompat(int actionId, CharSequence label) {
        super(actionId, label);
    }
}
