package com.android.launcher3;

/** A running inset animation: its progress, and the insets it has reached. */
public final class InsetsAnimation {
    public final InsetsAnimationProgress progress;
    public InsetsState state;

    /**
     * state starts null and is not set here.
     */
    public InsetsAnimation(InsetsAnimationProgress progress) {
        this.progress = progress;
    }
}
