package com.android.launcher3;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

/** Sets a node's least time between two content changes that it reports. */
public final class NodeTimeoutWriter {
    public static void write(AccessibilityNodeInfo node, Duration duration) {
        node.setMinDurationBetweenContentChanges(duration);
    }
}
