package com.android.launcher3;

/** Decides whether a failed piece of work is tried again. */
public abstract class RetryPolicyBase {
    public final Continuation workflow;
    public final RetryConfig config;

    public RetryPolicyBase(Continuation workflow, RetryConfig config) {
        this.workflow = workflow;
        this.config = config;
    }

    public abstract boolean shouldRetry(Throwable throwable);

    /** The base policy tries nothing again. */
    public boolean shouldRetryDefault(Throwable throwable) {
        // Never retries, so subclasses can fall back to this when they have no rule of their own.
        return false;
    }
}
