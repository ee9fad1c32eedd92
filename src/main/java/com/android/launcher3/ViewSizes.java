/*
 * Reads a view's laid-out width and height in pixels; both are 0 before its first layout.
 */
package com.android.launcher3;

import android.view.View;

/** A view's laid-out size. */
public final class ViewSizes {
    public static int getWidth(View view) {
        return view.getWidth();
    }

    public static int getHeight(View view) {
        return view.getHeight();
    }
}
