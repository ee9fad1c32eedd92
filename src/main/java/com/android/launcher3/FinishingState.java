package com.android.launcher3;

/** The state of a job that was cancelled and waits for its body to finish. */
public final class FinishingState {
    public final Throwable cause;

    public FinishingState(Throwable cause) {
        this.cause = cause;
    }

    public boolean isCancelling() {
        // A null cause counts as not cancelling.
        return cause != null;
    }
}
