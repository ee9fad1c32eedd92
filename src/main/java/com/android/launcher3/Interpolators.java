/*
 * Shares one DecelerateInterpolator, which slows an animation toward its end.
 */
package com.android.launcher3;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class Interpolators {
    public static final Interpolator EASE_OUT = new DecelerateInterpolator();
}
