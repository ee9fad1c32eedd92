/*
 * Static pass-through helpers over AccessibilityNodeInfo: each getter reads one property from a
 * source node, and each setter writes one property onto a target node. No state is kept between
 * calls. The timeout pair converts between long milliseconds and Duration here, so callers deal
 * only in milliseconds.
 */
package com.android.launcher3;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityNodeInfoUtils {
    public static void setDataSensitive(AccessibilityNodeInfo target, boolean isDataSensitive) {
        target.setAccessibilityDataSensitive(isDataSensitive);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo source) {
        CharSequence result;
        result = source.getContainerTitle();
        return result;
    }

    public static long getTimeoutMillis(AccessibilityNodeInfo source) {
        long result;
        // The reader yields a Duration, and toMillis truncates any sub-millisecond part, so a 1.5
        // ms timeout reads back as 1.
        result = NodeTimeoutReader.read(source).toMillis();
        return result;
    }

    public static void setTimeoutMillis(AccessibilityNodeInfo target, long timeoutMillis) {
        // Duration.ofMillis accepts any long, including negative values, so no range check happens
        // before the writer runs.
        NodeTimeoutWriter.write(target, Duration.ofMillis(timeoutMillis));
    }

    public static boolean hasInitialFocusRequest(AccessibilityNodeInfo source) {
        boolean result;
        result = source.hasRequestInitialAccessibilityFocus();
        return result;
    }

    public static void setContainerTitle(AccessibilityNodeInfo target, CharSequence title) {
        target.setContainerTitle(title);
    }

    public static void setInitialFocusRequest(AccessibilityNodeInfo target, boolean hasRequest) {
        target.setRequestInitialAccessibilityFocus(hasRequest);
    }

    public static void setQueryFromAppProcessEnabled(AccessibilityNodeInfo target, View view, boolean queryFromAppProcessEnabled) {
        target.setQueryFromAppProcessEnabled(view, queryFromAppProcessEnabled);
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo source) {
        boolean result;
        result = source.isAccessibilityDataSensitive();
        return result;
    }

    /**
     * Fills the caller's Rect in place instead of returning a new one, so the caller owns the
     * rectangle and can reuse it across calls.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo source, Rect outBounds) {
        source.getBoundsInWindow(outBounds);
    }

    public static void setBoundsInWindow(AccessibilityNodeInfo target, Rect bounds) {
        target.setBoundsInWindow(bounds);
    }
}
