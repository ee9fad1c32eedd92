package com.android.launcher3;

import android.graphics.drawable.Drawable;

/** What a chip draws: its close icon, if it has one, and whether it can be checked. */
public class ChipState {
    /**
     * Null when the chip has no close icon.
     */
    public Drawable closeIcon;
    public boolean checkable;
}
