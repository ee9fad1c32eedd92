package com.android.launcher3;

import android.graphics.Bitmap;

/** Changes a bitmap; {@link #source} is the mode of the blur and {@link #radius} its radius. */
public abstract class BitmapTransform {
    public final int source;
    public final int radius;

    public BitmapTransform(BlurParams params) {
        // The values are read once here, and the params object is not kept.
        this.source = params.mode;
        this.radius = params.radius;
    }

    public abstract Bitmap transform(Bitmap bitmap);
}
