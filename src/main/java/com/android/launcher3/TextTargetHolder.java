package com.android.launcher3;

/** Holds a text target, made when it is first needed (see TextUpdateRunnable). */
public final class TextTargetHolder {
    /**
     * This stays null until it is first made.
     */
    public TextTarget targetRef;
}
