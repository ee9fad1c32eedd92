/*
 * Holds a mutable integer width and height, with no validation.
 */
package com.android.launcher3;

public final class IntSize {
    public int width;
    public int height;
}
