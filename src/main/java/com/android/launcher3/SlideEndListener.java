/*
 * When an animation it listens to ends, sets the child with targetId inside the listener's view
 * back to full opacity.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Shows the drawer's content again when its slide ends. */
public final class SlideEndListener extends AnimatorListenerAdapter {
    public final SlideUpdateListener listener;
    public final int targetId;

    public SlideEndListener(SlideUpdateListener listener, int targetId) {
        this.listener = listener;
        this.targetId = targetId;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs after a cancel, since Animator calls onAnimationEnd then too; a targetId not
        // found in the view throws.
        listener.view.findViewById(targetId).setAlpha(1.0f);
    }
}
