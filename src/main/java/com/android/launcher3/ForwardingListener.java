package com.android.launcher3;

import android.view.View;

/**
 * Forwards the touches on a view to a popup once a long press on it is seen (CheckForLongPress
 * checks for it): the source view, whether forwarding has begun, the call that drops pending
 * checks, and the one that starts forwarding.
 */
public abstract class ForwardingListener {
    public final View src;
    /**
     * Starts false; a subclass sets it once forwarding has begun.
     */
    public boolean forwarding;

    /**
     * The view whose touches are forwarded, kept for the listener's whole life.
     */
    public ForwardingListener(View view) {
        src = view;
    }

    /** Drops the checks still pending on the view. */
    public abstract void clearCallbacks();

    /** Starts forwarding; true when it began. */
    public abstract boolean onForwardingStarted();
}
