package com.android.launcher3;

/**
 * What a long-press holds back while it is not yet a drag (the popup's, while it is open): whether
 * the touch has gone far enough to drag, what the press shows as it starts, and what it resets as
 * it ends, as a drag or not.
 */
public interface PreDragCondition {
    /**
     * distance is how far the touch has moved; returning true begins the drag.
     */
    boolean shouldStartDrag(double distance);

    void onPreDragStart(DropEvent event);

    /**
     * Called whether or not a drag started; dragStarted tells which.
     */
    void onPreDragEnd(DropEvent event, boolean dragStarted);
}
