package com.android.launcher3;

/** The insets of each kind at one moment of an inset animation. */
public final class InsetsState {
    public final InsetSidesByType sidesByType;

    public InsetsState(InsetSidesByType sidesByType) {
        this.sidesByType = sidesByType;
    }

    /** {@code sides} made smaller by the given amounts on each side, none below 0. */
    public static InsetSides inset(InsetSides sides, int left, int top, int right, int bottom) {
        // Each side stops at 0 instead of going negative: a top of 24 inset by 30 gives 0, never
        // -6.
        return new InsetSides(Math.max(0, sides.left - left), Math.max(0, sides.top - top),
                Math.max(0, sides.right - right), Math.max(0, sides.bottom - bottom));
    }
}
