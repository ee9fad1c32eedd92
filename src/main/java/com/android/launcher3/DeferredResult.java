/*
 * Pairs an optional Throwable with a failure flag and offers shared success and failure instances,
 * which stay null when FeatureFlags.enabled is set.
 */
package com.android.launcher3;

public final class DeferredResult {

    public final Throwable exception;
    public final boolean isFailure;

    public static DeferredResult success, failure;
    static {
        if (FeatureFlags.enabled) {
            success = null;
            failure = null;
        } else {
            // Neither shared instance carries an exception.
            success = new DeferredResult(null, false);
            failure = new DeferredResult(null, true);
        }
    }

    public DeferredResult(Throwable exception, boolean isFailure) {
        this.isFailure = isFailure;
        this.exception = exception;
    }

}
