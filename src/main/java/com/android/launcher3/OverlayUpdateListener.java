package com.android.launcher3;

import android.animation.ValueAnimator;

/**
 * Lifts a drag view as it shows: it grows from its first scale to its drag scale while its
 * overlay fades in. A view that has left the drag layer stops the animation.
 */
public final class OverlayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragShadowView view;
    public final float fromScale;
    public final float toScale;

    public OverlayUpdateListener(DragShadowView view, float fromScale, float toScale) {
        this.view = view;
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // Linear in the fraction: from 0.9 to 1.1, a fraction of 0.5 gives 1.0.
        float scale = fromScale + (toScale - fromScale) * fraction;
        view.setScaleX(scale);
        view.setScaleY(scale);
        // The overlay fades in on the same fraction, from 0 to 1.
        view.overlayAlpha = fraction;
        view.invalidate();
        // Checked after this frame's values are set; a detached view cancels the remaining frames.
        if (view.getParent() == null) animation.cancel();
    }
}
