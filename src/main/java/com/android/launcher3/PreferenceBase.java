package com.android.launcher3;

/** A row of the settings: its label, and whether it shows and can be used. */
public abstract class PreferenceBase {
    public abstract String getLabel();

    public abstract boolean isVisible();

    /**
     * A visible row that is not enabled shows but cannot be used.
     */
    public abstract boolean isEnabled();
}
