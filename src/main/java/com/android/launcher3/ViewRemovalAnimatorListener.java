/*
 * Runs when a child's removal animation ends: it ends the container's view transition for the
 * child, applies the target state to the child if requested, and then calls the end callback.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewRemovalAnimatorListener extends AnimatorListenerAdapter {
    public final boolean animateVisibility;
    public final AnimationEndCallback endCallback;
    public final View child;
    public final ViewGroup container;
    public final ViewStateOperation viewState;

    public ViewRemovalAnimatorListener(ViewGroup viewGroup, View view, boolean z, ViewStateOperation operation, AnimationEndCallback callback) {
        this.container = viewGroup;
        this.child = view;
        this.animateVisibility = z;
        this.viewState = operation;
        this.endCallback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Lets the container stop keeping the removed child, which it held on to only while the
        // animation ran.
        this.container.endViewTransition(this.child);
        if (this.animateVisibility) {
            // The target state is applied only when visibility was animated.
            StateFactory.applyState(this.viewState.targetState, this.child);
        }
        // The callback runs last, after the child's transition and state are settled.
        this.endCallback.onAnimationFinished();
    }
}
