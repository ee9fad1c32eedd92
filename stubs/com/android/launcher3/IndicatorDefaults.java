// Stand-in for the UI toolkit's default width of a text field's indicator, in dp.
package com.android.launcher3;

public final class IndicatorDefaults {
    public static final float DEFAULT_WIDTH = 1;
}
