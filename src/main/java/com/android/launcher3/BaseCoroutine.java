package com.android.launcher3;

import java.util.concurrent.CancellationException;

/**
 * A coroutine that is a job, and the completion of its body. Its state is null while it runs, a
 * {@link FinishingState} once it is cancelled, then, when the body ends, the body's result or a
 * {@link CompletedFailure}; subclasses hear the end through {@link #onCompleted} or
 * {@link #onCancelled}. A job is a context too, which {@link JobCancellation#cancel} cancels.
 */
public abstract class BaseCoroutine implements Continuation, TaskContext {
    public final TaskContext context;
    public final boolean active;
    /**
     * The state is volatile so that getState can read it without taking the lock.
     */
    private volatile Object state;
    private volatile boolean completed;

    /** {@code active}: whether the job counts as active before its body ends. */
    public BaseCoroutine(TaskContext parentContext, boolean active) {
        this.context = parentContext;
        this.active = active;
    }

    public final Object getState() {
        return state;
    }

    public boolean isStateActive() {
        // A FinishingState makes the state non-null, so a cancelled job stops counting as active
        // at once.
        return active && !completed && state == null;
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    /** Marks the job cancelling with {@code cause}; false when it already ended or was cancelled. */
    public final synchronized boolean cancelImpl(Throwable cause) {
        // A second cancel, or a cancel after the body ended, keeps the first state and cause.
        if (completed || state != null) return false;
        state = new FinishingState(cause);
        return true;
    }

    public void cancelInternal(CancellationException cause) {
        cancelImpl(cause);
    }

    public void cancel(CancellationException cause) {
        // With no cause given, a JobCancellation carrying this job and its message is used.
        cancelInternal(cause != null ? cause : new JobCancellation(cancellationMessage(), null, this));
    }

    public abstract void onCompleted(Object value);

    public abstract void onCancelled(Throwable cause, boolean handled);

    @Override
    public CoroutineDispatcher getContext() {
        // A parent context that is not a dispatcher gives null.
        return context instanceof CoroutineDispatcher ? (CoroutineDispatcher) context : null;
    }

    /** The body ended with {@code result}: a cancelled job ends with its cause, a failed one with the failure. */
    @Override
    public final void resumeWith(Object result) {
        Throwable cause;
        synchronized (this) {
            // Only the first result counts, and every later one is dropped.
            if (completed) return;
            completed = true;
            // A cancel that came first wins over the body's own result, even a successful one.
            if (state instanceof FinishingState) {
                cause = ((FinishingState) state).cause;
            } else if (result instanceof Coroutines.Failure) {
                cause = ((Coroutines.Failure) result).exception;
            } else {
                // Only a successful end with no cancel keeps the result as the state.
                state = result;
                cause = null;
            }
            if (cause != null) state = new CompletedFailure(cause);
        }
        // The callbacks run outside the lock, so this job's lock is not held while they run.
        if (cause == null) {
            onCompleted(result);
        } else {
            // The handled flag is true only when the cause is a CancellationException.
            onCancelled(cause, cause instanceof CancellationException);
        }
    }
}
