package com.android.launcher3;

import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.List;

/** Steps of inset animations. */
public final class AnimationHelper {
    public static final PathInterpolator pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    /** Gives the running animations the insets they reached, and lays the view out again. */
    public static void animateToState(View view, InsetsState state, List<InsetsAnimation> running) {
        for (InsetsAnimation animation : running) animation.state = state;
        view.requestLayout();
    }
}
