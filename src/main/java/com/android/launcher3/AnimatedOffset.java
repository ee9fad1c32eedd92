package com.android.launcher3;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * An offset of a drag view's icon layers that lags behind the view's moves and springs back to
 * 0, never past {@code range} either way.
 */
public final class AnimatedOffset {
    public final FloatValueHolder value = new FloatValueHolder(0.0f);
    public final SpringAnimation spring;
    public final float range;

    public AnimatedOffset(DragShadowView view, float range) {
        this.range = range;
        spring = new SpringAnimation(value);
        // The spring rests at 0, so it always pulls the offset back to 0.
        spring.setSpring(new SpringForce(0.0f).setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_LOW));
        // Redraws the view on every frame of the spring.
        spring.addUpdateListener((animation, offset, velocity) -> view.invalidate());
    }

    /** Moves the offset by {@code delta}, held within the range, and lets it spring back. */
    public void shift(int delta) {
        // The running spring is stopped before the value is set, then restarted from the new
        // value.
        spring.cancel();
        // Clamped: with range 20, a value of 15 and a delta of 10 give 20, not 25.
        value.setValue(Math.max(-range, Math.min(range, value.getValue() + delta)));
        spring.start();
    }

    public static float getOffset(AnimatedOffset offset) {
        return offset.value.getValue();
    }
}
