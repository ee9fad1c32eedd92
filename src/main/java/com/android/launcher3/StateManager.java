/*
 * Holds the current LauncherState and switches it either with an animated transition (goToState)
 * or at once (setState). Both reset the shared tracker and go through changeState, which disables
 * the old state, swaps in the new one, queues animations of the workspace's scale and translation
 * and of the drawer's vertical shift, then enables the new state. The drawer's shift is the
 * state's alpha times the drawer's height, so the drawer is made visible before sliding in and
 * hidden after sliding fully out.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Interpolator;

/** Moves the launcher between its states, animating the workspace and the app drawer. */
public final class StateManager {
    public final Launcher launcher;
    public LauncherState state = LauncherState.NORMAL;
    public final AnimatorTracker tracker = new AnimatorTracker();

    public StateManager(Launcher launcher) {
        this.launcher = launcher;
    }

    public LauncherState getState() {
        return state;
    }

    /** Goes to {@code spec} with its transition's animation. */
    public void goToState(LauncherStateSpec spec) {
        // Every spec passed in must be a LauncherState, or the cast throws.
        LauncherState next = (LauncherState) spec;
        tracker.reset();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(next.transitionDuration);
        AbstractTouchDelegate animation = next.getAnimation(launcher);
        // The set keeps its default interpolator unless the animation's target is an Interpolator.
        if (animation != null && animation.target instanceof Interpolator) {
            animatorSet.setInterpolator((Interpolator) animation.target);
        }
        changeState(next, animatorSet);
        tracker.endAction = next;
        tracker.animatorSet = animatorSet;
        animatorSet.addListener(tracker);
        // It starts on the next frame, unless another transition has replaced it by then
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(animatorSet, this, 17));
    }

    /** Goes to {@code spec} at once. */
    public void setState(LauncherStateSpec spec) {
        tracker.reset();
        AnimatorSet animatorSet = new AnimatorSet();
        changeState((LauncherState) spec, animatorSet);
        // Zero duration, then start and end, jumps each animator to its final value, so the end
        // listener added in changeState runs before setState returns.
        animatorSet.setDuration(0);
        animatorSet.start();
        animatorSet.end();
    }

    void changeState(LauncherState next, AnimatorSet animatorSet) {
        // With the same state nothing is queued, so the set is empty and ends at once.
        if (next == state) return;
        state.onStateDisabled(launcher);
        state = next;
        float[] scaleAndTranslation = next.getWorkspaceScaleAndTranslation(launcher);
        Workspace workspace = launcher.workspace;
        // Example: alpha 0 gives a shift of 0, the drawer fully in place; alpha 1 shifts it by its
        // whole height.
        float drawerShift = next.getAlpha() * launcher.appsView.getHeight();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(workspace, "scaleX", scaleAndTranslation[0]),
                ObjectAnimator.ofFloat(workspace, "scaleY", scaleAndTranslation[0]),
                ObjectAnimator.ofFloat(workspace, "translationX", scaleAndTranslation[1]),
                ObjectAnimator.ofFloat(workspace, "translationY", scaleAndTranslation[2]),
                ObjectAnimator.ofFloat(launcher.appsView, "translationY", drawerShift));
        if (next.getAlpha() < 1.0f) launcher.appsView.setVisibility(View.VISIBLE);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The drawer hides once it has slid off the screen
                if (state.getAlpha() >= 1.0f) launcher.appsView.setVisibility(View.INVISIBLE);
            }
        });
        next.onStateEnabled(launcher);
    }
}
