package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** The work library's serial executor: runs its tasks on {@code executor}, one after another, in order. */
public class SerialTaskExecutor implements Executor {
    public final Object lock = new Object();
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new BackgroundTask(this, command, 12));
            // A task is started only when none is active, so the executor holds at most one task
            // at a time; the rest wait in order.
            if (active == null) scheduleNext();
        }
    }

    /** Starts the next task, under {@link #lock}. */
    public void scheduleNext() {
        synchronized (lock) {
            // poll gives null on an empty queue. That clears active, so the next execute starts
            // its task at once.
            active = tasks.poll();
            if (active != null) executor.execute(active);
        }
    }
}
