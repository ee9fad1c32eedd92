/*
 * A mutable pair of floats. toString prints width before height, so new FloatSize(2f, 3.5f) prints
 * "2.0x3.5".
 */
package com.android.launcher3;

public final class FloatSize {
    public float height;
    public float width;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
