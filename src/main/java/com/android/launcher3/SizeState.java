package com.android.launcher3;

/** A view's size, once it has been measured. */
public final class SizeState {
    public int width = -1;
    public int height = -1;

    public boolean isMeasured() {
        // Only the width is checked, so an update with width -1 reads as unmeasured.
        return width >= 0;
    }

    public void update(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
