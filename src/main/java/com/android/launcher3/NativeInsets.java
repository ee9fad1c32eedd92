package com.android.launcher3;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Calls on the platform's window insets. */
public final class NativeInsets {
    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // The mask may combine several inset types, and all of them get the same insets.
        builder.setInsets(typeMask, insets);
    }
}
