package com.android.launcher3;

import android.animation.ValueAnimator;

/** Applies a drag view's colour matrix at each step of its animation (kind 1). */
public final class MatrixUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragShadowView view;
    public final int kind;

    public MatrixUpdateListener(DragShadowView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator's value is not read here, so the view must already hold the current matrix.
        view.applyColorFilter();
    }
}
