package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** A drawable drawn from a state that its copies can share. */
public abstract class BaseStateDrawable extends Drawable {
    /**
     * The state argument is not kept here, so subclasses hold it themselves.
     */
    public BaseStateDrawable(RectShapeState state) {
    }
}
