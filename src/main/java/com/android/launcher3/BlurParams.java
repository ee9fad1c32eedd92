package com.android.launcher3;

/** What a blur is asked for: its mode and its radius in pixels. */
public final class BlurParams {
    /** A box blur: each pixel becomes the mean of the pixels within the radius, on each axis. */
    public static final int MODE_BOX = 0;

    public final int mode;
    public final int radius;

    public BlurParams(int mode, int radius) {
        this.mode = mode;
        // At radius 0 each pixel is its own mean, so nothing changes.
        this.radius = radius;
    }
}
