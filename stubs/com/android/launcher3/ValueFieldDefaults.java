// Stand-in for the UI toolkit's smallest size of a text field of a TextFieldValue, in dp.
package com.android.launcher3;

public final class ValueFieldDefaults {
    public static final float minWidth = StringFieldDefaults.minWidth;
    public static final float minHeight = StringFieldDefaults.minHeight;
}
