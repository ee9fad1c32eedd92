package com.android.launcher3;

import android.animation.ValueAnimator;

/** An animation's update listener that takes itself off its animator once it is done. */
public interface AnimatorUpdateHandler extends ValueAnimator.AnimatorUpdateListener {
}
