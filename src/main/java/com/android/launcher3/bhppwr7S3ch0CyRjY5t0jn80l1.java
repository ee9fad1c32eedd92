package com.android.launcher3;

import android.view.View;

/**
 * Forwards the touches on a view to a popup once a long press on it is seen (CheckForLongPress
 * checks for it). The members keep the scrambled names the files give them: the view, whether
 * forwarding has begun, the call that drops pending checks, and the one that starts forwarding.
 */
public abstract class bhppwr7S3ch0CyRjY5t0jn80l1 {
    public final View fWujivYHL6WMCubSPjAncd;
    public boolean CW36dkzrmEATTjvpXcmCEug47Up;

    public bhppwr7S3ch0CyRjY5t0jn80l1(View view) {
        fWujivYHL6WMCubSPjAncd = view;
    }

    /** Drops the checks still pending on the view. */
    public abstract void v5SgEePR13uDoFfYPLRzC();

    /** Starts forwarding; true when it began. */
    public abstract boolean d56KHxI0n3eW0QNKUwDY();
}
