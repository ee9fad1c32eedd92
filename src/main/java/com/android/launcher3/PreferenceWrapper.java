package com.android.launcher3;

/**
 * Concrete PreferenceWrapperBase built over a PreferenceSource; it adds nothing of its own.
 */
public final class PreferenceWrapper extends PreferenceWrapperBase {

    public PreferenceWrapper(final PreferenceSource source) {
        super(source);
    }
}
