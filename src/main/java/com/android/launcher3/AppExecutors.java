/*
 * Keeps one cached pool that makes threads as tasks need them and reuses idle ones.
 */
package com.android.launcher3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's shared pool of background threads. */
public final class AppExecutors {
    public static final Executor POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "app-pool");
        // Daemon threads don't keep the process alive.
        thread.setDaemon(true);
        return thread;
    });
}
