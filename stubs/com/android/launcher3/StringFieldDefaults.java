// Stand-in for the UI toolkit's smallest size of a text field, in dp.
package com.android.launcher3;

public final class StringFieldDefaults {
    public static final float minWidth = 280;
    public static final float minHeight = 56;
}
