package com.android.launcher3;

/** The kinds of keyboard that a text field asks for (KeyboardOptions.keyboardType). */
public final class KeyboardTypeValues {
    public static final int TEXT = 1;
    public static final int NUMBER = 2;

    public static boolean areEqual(int a, int b) {
        return a == b;
    }

    public static String nameOf(int value) {
        // Any value other than 1 or 2, such as 0, is named "Invalid".
        return value == TEXT ? "Text" : value == NUMBER ? "Number" : "Invalid";
    }
}
