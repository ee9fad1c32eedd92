package com.android.launcher3;

import java.util.concurrent.CancellationException;

/** Why a job was cancelled; and cancelling the job that a context belongs to. */
public final class JobCancellation extends CancellationException {
    /**
     * transient, so the job is not serialized with the exception.
     */
    public final transient BaseCoroutine job;

    public JobCancellation(String message, Throwable cause, BaseCoroutine job) {
        super(message);
        // The cause can be set only once; a second initCause on this exception throws
        // IllegalStateException.
        initCause(cause);
        this.job = job;
    }

    /** Cancels the job that {@code context} is; a context that is only a dispatcher has none to cancel. */
    public static void cancel(TaskContext context) {
        // Any other context is left alone. A job that is cancelled here gets a null cause.
        if (context instanceof BaseCoroutine) ((BaseCoroutine) context).cancel(null);
    }
}
