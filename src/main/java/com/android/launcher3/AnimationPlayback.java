package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

/** A state animation played by hand: {@code animation} drives {@code target}. */
public final class AnimationPlayback {
    public final ValueAnimator animation;
    public final Animator target;

    public AnimationPlayback(ValueAnimator animation, Animator target) {
        this.animation = animation;
        this.target = target;
    }

    public Animator getTarget() {
        return target;
    }

    /** Drops the listeners of an animator and of all the animators it plays. */
    public static void cancelListeners(Animator target) {
        // The set's own listeners go first, then its children's, down through nested sets.
        target.removeAllListeners();
        if (target instanceof AnimatorSet) {
            // getChildAnimations gives only direct children; the recursion reaches the deeper
            // ones.
            for (Animator child : ((AnimatorSet) target).getChildAnimations()) cancelListeners(child);
        }
    }
}
