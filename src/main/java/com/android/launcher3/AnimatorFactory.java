/*
 * Hands out the platform's value animators, running over the given float values in order.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

/** Makes the launcher's animators. */
public final class AnimatorFactory {
    public static ValueAnimator ofFloat(float... values) {
        return ValueAnimator.ofFloat(values);
    }
}
