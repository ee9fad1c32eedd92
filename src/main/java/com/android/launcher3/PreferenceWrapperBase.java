package com.android.launcher3;

/** A settings row over the source of its preference. */
public abstract class PreferenceWrapperBase {
    public final PreferenceSource source;

    public PreferenceWrapperBase(PreferenceSource source) {
        // The source is fixed for the row's lifetime and is not checked for null.
        this.source = source;
    }
}
