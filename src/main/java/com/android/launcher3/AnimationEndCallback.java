package com.android.launcher3;

/** Told when an animation has finished. */
public interface AnimationEndCallback {
    /**
     * Called once, after the animation has finished.
     */
    void onAnimationFinished();
}
