/*
 * Adapts AndroidX's explore-by-touch helper to the launcher's own types. Each framework callback
 * is final and forwards to an abstract or overridable method here. Visible ids are gathered into a
 * fresh ArrayList and then appended to the framework's list. Nodes are rewrapped from their
 * unwrapped platform object, and action arguments are dropped.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * AndroidX's explore-by-touch helper in the form that the launcher's helpers override: the
 * visible ids go into an ArrayList, nodes come as {@link AccessibilityNodeCompat}, and actions
 * carry no arguments.
 */
public abstract class ExploreByTouchHelper extends androidx.customview.widget.ExploreByTouchHelper {
    public ExploreByTouchHelper(View host) {
        super(host);
    }

    public abstract void getVisibleVirtualViews(ArrayList<Integer> virtualViewIds);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeCompat node);

    public abstract boolean performActionForVirtualView(int virtualViewId, int action);

    public void onPopulateNodeForHost(AccessibilityNodeCompat node) {
    }

    @Override
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        // A fresh list is passed, so subclasses always get an ArrayList whatever list the
        // framework supplies. Ids are appended as given, so any duplicates pass through.
        ArrayList<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        // The node is wrapped anew on each call, so subclasses should not keep the wrapper beyond
        // this call.
        onPopulateNodeForVirtualView(virtualViewId, new AccessibilityNodeCompat(node.unwrap()));
    }

    @Override
    protected final void onPopulateNodeForHost(AccessibilityNodeInfoCompat node) {
        onPopulateNodeForHost(new AccessibilityNodeCompat(node.unwrap()));
    }

    @Override
    protected final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // The Bundle is not forwarded, so actions that need arguments cannot read them here.
        return performActionForVirtualView(virtualViewId, action);
    }
}
