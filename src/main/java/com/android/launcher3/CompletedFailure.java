package com.android.launcher3;

/** The final state of a job that failed or was cancelled, with its cause. */
public final class CompletedFailure {
    /**
     * Kept as given, for whoever reads the job's final state.
     */
    public final Throwable cause;

    public CompletedFailure(Throwable cause) {
        this.cause = cause;
    }
}
