package com.android.launcher3;

import android.view.View;

import java.util.List;

/** Steps of inset animations. */
public final class AnimationHelper {
    /** Gives the running animations the insets they reached, and lays the view out again. */
    public static void animateToState(View view, InsetsState state, List<InsetsAnimation> running) {
        // Every running animation gets the same state object.
        for (InsetsAnimation animation : running) animation.state = state;
        // Requested after the states change, so the next layout sees them.
        view.requestLayout();
    }
}
