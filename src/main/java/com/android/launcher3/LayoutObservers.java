package com.android.launcher3;

import android.view.ViewTreeObserver;

/** Calls on a view tree's observer. */
public final class LayoutObservers {
    /**
     * Does nothing if the listener was never added; throws if the observer is no longer alive.
     */
    public static void removeListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
