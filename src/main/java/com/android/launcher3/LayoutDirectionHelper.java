/*
 * Returns the layout direction, LTR or RTL, recorded in a Configuration.
 */
package com.android.launcher3;

import android.content.res.Configuration;

public abstract class LayoutDirectionHelper {

    public static int getLayoutDirection(Configuration config) {
        return config.getLayoutDirection();
    }
}
