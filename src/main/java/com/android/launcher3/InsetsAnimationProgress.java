package com.android.launcher3;

import android.view.animation.Interpolator;

/** How far an inset animation has come, as its interpolator gives it. */
public final class InsetsAnimationProgress {
    public final Interpolator interpolator;
    /**
     * Zero until setProgress is called.
     */
    float fraction;

    public InsetsAnimationProgress(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setProgress(float fraction) {
        this.fraction = fraction;
    }

    public float getProgress() {
        // Without an interpolator the raw fraction comes back, so 0.3 stays 0.3.
        return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
    }
}
