package com.android.launcher3;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs the blur's tasks, one thread a core. */
public final class BlurExecutor {
    public static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();

    static final ExecutorService POOL = Executors.newFixedThreadPool(CORE_COUNT, runnable -> {
        Thread thread = new Thread(runnable, "blur");
        // Daemon threads do not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the tasks and waits for them all; a task's failure is thrown here. */
    public static void invokeAll(List<? extends Callable<Void>> tasks) throws InterruptedException, ExecutionException {
        // invokeAll has already waited for every task; get rethrows a task's exception wrapped in
        // ExecutionException.
        for (Future<Void> done : POOL.invokeAll(tasks)) done.get();
    }
}
