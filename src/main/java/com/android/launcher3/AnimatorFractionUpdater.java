/*
 * Blends a FolderRing's alpha and scale between start and end values by the animator's fraction on
 * every frame, then invalidates the ring so it redraws with them.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

public final class AnimatorFractionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final float mStartAlpha;
    public final FolderRing mTarget;
    public final float mEndAlpha;
    public final float mEndScaleX;
    public final float mStartScaleX;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        float startRatio = this.mEndAlpha * fraction;
        float endRatio = 1.0F - fraction;
        // Linear blend start*(1-f) + end*f: start alpha 0, end alpha 1 and fraction 0.25 give
        // 0.25, and scale 1 to 1.5 at 0.5 gives 1.25.
        float interpolatedAlpha = this.mStartAlpha * endRatio + startRatio;
        this.mTarget.currentAlpha = interpolatedAlpha;
        float startScaledRatio = fraction * this.mEndScaleX;
        float endScaledRatio = this.mStartScaleX * endRatio;
        this.mTarget.currentScale = endScaledRatio + startScaledRatio;
        this.mTarget.invalidate();
    }

    /**
     * Each pair is taken end value first, then start value, so swapping them runs the animation
     * backwards.
     */
    public AnimatorFractionUpdater(FolderRing target,
            float mEndAlpha,
            float mStartAlpha,
            float mEndScale,
            float mStartScale
    ) {
        this.mTarget = target;
        this.mEndAlpha = mEndAlpha;
        this.mStartAlpha = mStartAlpha;
        this.mEndScaleX = mEndScale;
        this.mStartScaleX = mStartScale;
    }
}
