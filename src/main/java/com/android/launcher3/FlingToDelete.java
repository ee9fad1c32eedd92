package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.android.launcher3.dragndrop.DragLayer;

/**
 * A drag flung toward the delete target: the dragged picture flies on along the fling and bends
 * into the target, which then takes the item off the home screen.
 */
public final class FlingToDelete implements Runnable {
    static final long DURATION = 250;

    final DropEvent drag;
    /** The fling's speed in pixels a second. */
    final PointF velocity;
    final ButtonDropTarget target;
    final Launcher launcher;

    public FlingToDelete(DropEvent drag, PointF velocity, ButtonDropTarget target, Launcher launcher) {
        this.drag = drag;
        this.velocity = velocity;
        this.target = target;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        DragShadowView view = drag.dragView;
        // The drag view stays on the drag layer until the flight ends
        view.isActive = true;
        float startX = view.posX;
        float startY = view.posY;
        // A curve that leaves along a tenth of a second of the fling and ends on the target's middle
        float controlX = startX + velocity.x / 10;
        float controlY = startY + velocity.y / 10;
        // The end point is the target's middle, mapped into the drag layer's coordinates so it
        // matches the view's position.
        float[] end = DragLayer.mapCoords(target, launcher.dragLayer, target.getWidth() / 2f, target.getHeight() / 2f);
        ValueAnimator flight = ValueAnimator.ofFloat(0.0f, 1.0f);
        flight.setDuration(DURATION);
        flight.addUpdateListener(animation -> {
            float t = animation.getAnimatedFraction();
            float u = 1 - t;
            // A quadratic Bézier curve. At t = 0.5 it is a quarter start, half control and a
            // quarter end. A fling of 2000 pixels a second puts the control point 200 pixels
            // ahead.
            view.setPosition((int) (u * u * startX + 2 * u * t * controlX + t * t * end[0]),
                    (int) (u * u * startY + 2 * u * t * controlY + t * t * end[1]));
            // The scale shrinks linearly and reaches 0 on the target.
            view.setScaleX(u);
            view.setScaleY(u);
        });
        flight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.isActive = false;
                view.removeFromParent();
                // The drop completes only once the flight ends, and a cancelled animation also
                // ends here.
                target.completeDrop(drag).run();
            }
        });
        flight.start();
    }
}
