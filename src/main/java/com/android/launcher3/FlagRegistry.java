package com.android.launcher3;

/** The registry of the feature flags: its state is whether they are on. */
public final class FlagRegistry {
    /**
     * Starts as FALSE, and every reader shares this one state.
     */
    public static final MutableState state = Remembered.mutableStateOf(Boolean.FALSE, Stub.EMPTY);
}
