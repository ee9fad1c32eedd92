/*
 * A drawable whose rectangle lives in a RectShapeState; setRect writes to it, and mutate swaps in
 * a fresh state built from the current one.
 */
package com.android.launcher3;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class RectShapeDrawable extends BaseStateDrawable {
    public static final int $stable;
    public RectShapeState state;

    static {
        $stable = 0;
    }

    public RectShapeDrawable(RectShapeState state) {
        super(state);
        this.state = state;
    }

    public final void setRect(float f, float f2, float f3, float f4) {
        RectF rect = state.rect;
        // Redraws only when some edge actually changes, so repeated calls with equal values cost
        // nothing.
        if (f != rect.left || f2 != rect.top || f3 != rect.right || f4 != rect.bottom) {
            rect.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    @Override
    public final Drawable mutate() {
        this.state = new RectShapeState(state);
        return this;
    }
}
