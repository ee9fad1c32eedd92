package com.android.launcher3;

/** A result that is known without asking. */
public final class ImmediateResult {
    public final Object value;

    /**
     * Kept as given, and it may be null.
     */
    public ImmediateResult(Object value) {
        this.value = value;
    }
}
