/*
 * Draws a white stroked rectangle just inside bounds on a host view. setState fades its alpha over
 * 150 ms, toward 1 for state 1 and toward 0 for any other state. Each frame stores the new alpha
 * and invalidates the host, so the host's draw pass calls draw with the current value.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/** The outline of the cells that a drag would drop on: it fades in (state 1) or out (state 2). */
public final class DropOutline {
    public final View host;
    public final Rect bounds = new Rect();
    public float alpha;
    ValueAnimator animator;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DropOutline(View host) {
        this.host = host;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * host.getResources().getDisplayMetrics().density);
    }

    public void setState(int state) {
        // Cancelling the running fade lets the new one start from the current alpha, so a reversal
        // partway through does not jump.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(alpha, state == 1 ? 1.0f : 0.0f);
        animator.setDuration(150);
        animator.addUpdateListener(animation -> {
            alpha = (float) animation.getAnimatedValue();
            host.invalidate();
        });
        animator.start();
    }

    public void draw(Canvas canvas) {
        if (alpha <= 0) return;
        paint.setColor(Color.WHITE);
        // 0xC0 caps opacity at 192 of 255, so an alpha of 0.5 paints at 96.
        paint.setAlpha((int) (0xC0 * alpha));
        float inset = paint.getStrokeWidth();
        // Insetting by the stroke width keeps the whole line inside bounds, since a stroke is
        // centered on its edge.
        canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, paint);
    }
}
