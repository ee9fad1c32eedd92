package com.android.launcher3;

/** The action of a text field's keyboard (KeyboardOptions.imeAction); 1 is the default one. */
public final class ImeActionValues {
    public static boolean areEqual(int a, int b) {
        return a == b;
    }

    public static String nameOf(int value) {
        // Any value other than 1, including zero or a negative value, is named Invalid.
        return value == 1 ? "Default" : "Invalid";
    }
}
