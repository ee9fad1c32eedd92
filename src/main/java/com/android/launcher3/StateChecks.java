package com.android.launcher3;

/** The checks of {@link Intrinsics}, and the state check that some files use. */
public abstract class StateChecks extends Intrinsics {
    /** Throws an IllegalStateException with {@code message} unless {@code expression} holds. */
    public static void checkState(String message, boolean expression) {
        // The message is built before the check, even when the expression holds.
        if (!expression) throw new IllegalStateException(message);
    }
}
