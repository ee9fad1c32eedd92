package com.android.launcher3;

/** How a text field capitalizes what is typed (KeyboardOptions.capitalization); 0 is not at all. */
public final class CapitalizationValues {
    public static boolean areEqual(int a, int b) {
        return a == b;
    }

    public static String nameOf(int value) {
        // Only 0 has a name; every other value reads as Invalid.
        return value == 0 ? "None" : "Invalid";
    }
}
