// Stand-in for the UI toolkit's room above a text field for its label, in dp.
package com.android.launcher3;

public final class TextFieldPaddings {
    public static final float topPadding = 8;
}
