package com.android.launcher3;

import android.animation.ValueAnimator;

public final class AnimatorFractionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final float mEndAlpha;
    public final FolderRing mTarget;
    public final float mStartAlpha;
    public final float mEndScaleX;
    public final float mStartScaleX;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        float startRatio = this.mStartAlpha * fraction;
        float endRatio = 1.0F - fraction;
        float interpolatedAlpha = this.mEndAlpha * endRatio + startRatio;
        this.mTarget.currentOffset = interpolatedAlpha;
        float startScaledRatio = fraction * this.mEndScaleX;
        float endScaledRatio = this.mStartScaleX * endRatio;
        this.mTarget.currentScale = endScaledRatio + startScaledRatio;
        this.mTarget.invalidate();
    }

    public AnimatorFractionUpdater(FolderRing target,
            float mEndAlpha,
            float mStartAlpha,
            float mEndScale,
            float mStartScale
    ) {
        // Constructor arguments are stored crosswise, so the field names do not match the
        // parameter names; the interpolation follows the fields.
        this.mTarget = target;
        this.mStartAlpha = mEndAlpha;
        this.mEndAlpha = mStartAlpha;
        this.mEndScaleX = mEndScale;
        this.mStartScaleX = mStartScale;
    }
}
