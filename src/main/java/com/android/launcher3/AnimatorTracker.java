/*
 * Tracks at most one running animation, held either as an AnimationPlayback or as an AnimatorSet,
 * together with a delay, a pending flag, a state code, a listener and an end state. As an animator
 * listener it drops whichever reference belongs to the animator that just ended. reset cancels
 * anything still tracked and puts every field back to its initial value.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public LauncherState endAction;
    public TrackerListener listener;
    public boolean pending;
    public long delay;
    public int state = 3;
    public AnimationPlayback runningAnimation;
    public AnimatorSet animatorSet;

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimationPlayback running =
                this.runningAnimation;
        // Compares against the playback's target so that an end event from some other animator
        // leaves the tracked playback in place.
        if (running != null
                && running.getTarget() == animator) {
            this.runningAnimation = null;
        }
        if (this.animatorSet == animator) {
            this.animatorSet = null;
        }
    }

    public final void reset() {
        this.delay = 0;
        this.pending = false;
        this.state = 3;
        this.listener = null;
        this.endAction = null;
        AnimationPlayback running = this.runningAnimation;
        // The playback takes priority here; the set is cancelled only when no playback is tracked.
        if (running != null) {
            running.animation.cancel();
            AnimationPlayback.cancelListeners(
                    this.runningAnimation.target);
        } else {
            AnimatorSet animatorSet = this.animatorSet;
            if (animatorSet != null) {
                animatorSet.setDuration(0L);
                animatorSet.cancel();
            }
        }
        // Both references are cleared on either branch, including when cancelling already ran
        // onAnimationEnd.
        this.animatorSet = null;
        this.runningAnimation = null;
    }
}
