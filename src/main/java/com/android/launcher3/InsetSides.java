package com.android.launcher3;

/** The four sides of one kind of inset, in pixels. */
public final class InsetSides {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Kept as given; sides may be negative and are not checked.
     */
    public InsetSides(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
