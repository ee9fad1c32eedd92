/*
 * Always retries a TransientException and leaves every other throwable to the base class's
 * shouldRetryDefault decision.
 */
package com.android.launcher3;

public final class TransientRetryPolicy extends RetryPolicyBase {

    public TransientRetryPolicy(Continuation workflow, RetryConfig config) {
        super(workflow, config);
    }

    @Override
    public final boolean shouldRetry(Throwable throwable) {
        return throwable instanceof TransientException || shouldRetryDefault(throwable);
    }
}
