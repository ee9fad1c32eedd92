package com.android.launcher3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The dispatcher for background work: a pool of daemon threads, one a core (two at least). */
public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    /**
     * Two threads at least, even on one core: 8 cores give 8 threads, 1 core gives 2.
     */
    final ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
        Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
        // Daemon threads, so idle workers never keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void dispatch(Runnable block) {
        // Work beyond the pool's size waits in the pool's unbounded queue.
        pool.execute(block);
    }
}
