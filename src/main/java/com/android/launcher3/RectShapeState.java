package com.android.launcher3;

import android.graphics.RectF;

/** The rect that a RectShapeDrawable draws; a copy is a drawable's own after it mutates. */
public final class RectShapeState {
    public final RectF rect;

    public RectShapeState(RectShapeState state) {
        // Copies the rect so that a mutated drawable's changes stay out of the state it came from.
        rect = new RectF(state.rect);
    }
}
