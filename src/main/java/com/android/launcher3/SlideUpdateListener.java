/*
 * One-shot animator listener that, once the animation reaches 55% of its progress, hides the
 * container's content view and starts a slide on it.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

import com.android.launcher3.allapps.AllAppsContainerView;

public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AllAppsContainerView view;
    public final float slideDistance;

    public boolean pending = true;

    public SlideUpdateListener(AllAppsContainerView containerView, float slideDistance) {
        this.view = containerView;
        this.slideDistance = slideDistance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // pending turns false after the first trigger and never back, so later frames do nothing.
        if (pending && animator.getAnimatedFraction() >= 0.55f) {
            final AllAppsContainerView container = view;

            int targetId = container.contentView.getId();

            container.hideContent(targetId);
            // Slide offset scales with slideDistance: 2.0f gives 270.0f.
            container.slideContent(135.0f * slideDistance, new SlideEndListener(this, targetId));

            pending = false;
        }
    }
}
