package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends what an animation was for, chosen by kind. Kind 8: a drag view's lift; a drag that ended
 * while it ran leaves its view on the drag layer until now, and the view goes.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Target must be a DragShadowView whatever the kind, or the cast throws.
        DragShadowView view = (DragShadowView) target;
        // A view still in an active drag stays; only a finished drag's view is removed.
        if (!view.isActive) view.removeFromParent();
    }
}
