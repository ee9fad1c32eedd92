/*
 * Passes a descendant's invalidation, with its child and target views, straight on to the given
 * ViewParent.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewParent;

/** ViewParent calls. */
public final class ViewParentHelper {
    public static void onDescendantInvalidated(ViewParent parent, View child, View target) {
        parent.onDescendantInvalidated(child, target);
    }
}
