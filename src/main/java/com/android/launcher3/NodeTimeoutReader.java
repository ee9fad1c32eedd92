package com.android.launcher3;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

/** Reads a node's least time between two content changes that it reports. */
public final class NodeTimeoutReader {
    public static Duration read(AccessibilityNodeInfo node) {
        return node.getMinDurationBetweenContentChanges();
    }
}
