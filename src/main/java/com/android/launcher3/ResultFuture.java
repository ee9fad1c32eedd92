/*
 * Implements a settable ListenableFuture whose volatile value moves once from null to an outcome.
 * The first of set, setFailure, cancel or a source from setFrom wins through complete, which wakes
 * blocked get calls and runs the queued listeners. get reads the outcome back, turning a failure
 * into ExecutionException and a cancellation into CancellationException.
 */
package com.android.launcher3;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The work library's settable future. Its {@link #value} is null while it waits, then, set once:
 * the result, a {@link CompletedFailure}, or a {@link DeferredResult} once cancelled; then its
 * listeners run.
 */
public class ResultFuture<V> implements ListenableFuture<V> {
    /**
     * Stands for a null result, so that null in value still means not done.
     */
    static final Object NULL = new Object();

    public volatile Object value;
    final ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean set(V result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setFailure(Throwable throwable) {
        return complete(new CompletedFailure(throwable));
    }

    /** Takes the outcome of {@code source} once it has one. */
    public boolean setFrom(ListenableFuture<? extends V> source) {
        if (value != null) return false;
        // Runs on whatever thread completes source and copies its outcome: a cancelled source
        // cancels this one, a failed one passes its cause, and an interrupt or runtime error
        // becomes the failure.
        source.addListener(() -> {
            try {
                set(source.get());
            } catch (CancellationException e) {
                cancel(false);
            } catch (ExecutionException e) {
                setFailure(e.getCause());
            } catch (InterruptedException | RuntimeException e) {
                setFailure(e);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        DeferredResult cancelled = mayInterruptIfRunning ? DeferredResult.failure : DeferredResult.success;
        return complete(cancelled != null ? cancelled
                : new DeferredResult(new CancellationException("Future.cancel() was called."), mayInterruptIfRunning));
    }

    /**
     * Only the first outcome sticks, and later calls return false. Listeners are taken under the
     * lock and run after it is released, so they never run while holding this future's monitor.
     */
    boolean complete(Object outcome) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (value != null) return false;
            value = outcome;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) listener.run();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Every listener goes through its executor, whether it is queued now or run at once
        // because the future is already done.
        Runnable run = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }

    @Override
    public boolean isCancelled() {
        return value instanceof DeferredResult;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (value == null) wait();
        return outcome();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once. timedWait can wake early, so each pass recomputes what is
        // left, and a timeout of 0 throws at once unless the future is already done.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    V outcome() throws ExecutionException {
        Object outcome = value;
        if (outcome instanceof DeferredResult) {
            throw (CancellationException) new CancellationException("Task was cancelled.").initCause(((DeferredResult) outcome).exception);
        }
        if (outcome instanceof CompletedFailure) throw new ExecutionException(((CompletedFailure) outcome).cause);
        return outcome == NULL ? null : (V) outcome;
    }
}
