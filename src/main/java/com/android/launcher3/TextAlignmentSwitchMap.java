/*
 * Lookup table filled once when the class loads, used for switching on Layout.Alignment values.
 */
package com.android.launcher3;

import android.text.Layout;

public abstract class TextAlignmentSwitchMap {
    // Maps Layout.Alignment ordinals to switch case indices.
    public static final int[] CASE_BY_ALIGNMENT;

    static {
        // The array is sized by the enum's current constant count; only ALIGN_CENTER gets case 1,
        // so every other alignment stays 0.
        int[] ordinals = new int[Layout.Alignment.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its entry at 0 instead of
        // failing class initialization.
        try {
            ordinals[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        CASE_BY_ALIGNMENT = ordinals;
    }
}
