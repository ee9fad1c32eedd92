package com.android.launcher3;

import android.graphics.Insets;

/** Holds insets, as the platform gives them. */
public interface InsetsHolder {
    /**
     * Returns the platform's Insets type, not the androidx one.
     */
    Insets getInsets();
}
