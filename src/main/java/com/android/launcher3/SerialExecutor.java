/*
 * Runs submitted Runnables one at a time, in submission order, on the shared AppExecutors.POOL.
 * execute queues a task and, when no drain is in progress, submits a FutureTask wrapping this
 * object's call method, which polls the queue until it is empty. The active field records the
 * current drain and changes under the instance lock together with the queue. shutdown rejects new
 * tasks and drops queued ones; shutdownNow also cancels the drain with interruption and hands back
 * what was queued.
 */
package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SerialExecutor extends AbstractExecutorService implements Callable {
    /**
     * Non-null from submission of a drain until call finds the queue empty or a task throws.
     */
    public FutureTask active;
    public final ArrayDeque tasks = new ArrayDeque();
    public boolean shutdown;

    @Override
    public boolean awaitTermination(long j, TimeUnit kTimeUnit) throws InterruptedException {
        FutureTask futureTask;
        synchronized (this) {
            futureTask = active;
        }
        // With no drain there is nothing to wait for, so this returns true at once.
        if (futureTask == null) {
            return true;
        }
        // Wait outside the lock so the running task can still drain the queue.
        try {
            futureTask.get(j, kTimeUnit);
            return true;
        } catch (TimeoutException e) {
            return false;
        } catch (ExecutionException e) {
            // A task that threw still ended the drain, so the wait counts as finished.
            return true;
        }
    }

    @Override
    public Object call() {
        Runnable runnable;
        while (true) {
            synchronized (this) {
                runnable = (Runnable) tasks.poll();
                // Clearing active in the same locked block as the empty poll means a later execute
                // sees null and starts a new drain, so no task is left queued without one.
                if (runnable == null) {
                    active = null;
                    return null;
                }
            }
            // Runs outside the lock so other threads can enqueue while a task runs. A task that
            // throws ends this drain, and the next execute starts another for the tasks left.
            try {
                runnable.run();
            } catch (Throwable thrown) {
                synchronized (this) {
                    active = null;
                }
                throw thrown;
            }
        }
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (this) {
            if (shutdown) {
                throw new RejectedExecutionException("Task " + runnable.toString() + " rejected from " + toString());
            }
            tasks.offer(runnable);
            // Only the first task after an idle period starts a drain; later tasks are taken by
            // the running loop.
            if (active == null) {
                FutureTask futureTask = new FutureTask(this);
                active = futureTask;
                AppExecutors.POOL.execute(futureTask);
            }
        }
    }

    @Override
    public boolean isShutdown() {
        synchronized (this) {
            return shutdown;
        }
    }

    @Override
    public boolean isTerminated() {
        synchronized (this) {
            return shutdown && active == null;
        }
    }

    @Override
    public void shutdown() {
        synchronized (this) {
            shutdown = true;
            // Queued tasks are discarded but the running one finishes; isTerminated turns true
            // once that drain clears active.
            tasks.clear();
        }
    }

    @Override
    public List shutdownNow() {
        synchronized (this) {
            shutdown = true;
            FutureTask futureTask = active;
            if (futureTask != null) {
                futureTask.cancel(true);
            }
            try {
                // The pending tasks are copied before the finally block clears the queue, so the
                // caller gets them back.
                return new ArrayList(tasks);
            } finally {
                tasks.clear();
            }
        }
    }
}
