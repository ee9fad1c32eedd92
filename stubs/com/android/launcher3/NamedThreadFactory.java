// Stand-in for the Sesame search app's client library, which no registry serves: the threads of
// the bridge's worker pool, named and numbered.
package com.android.launcher3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SesameBridge-worker-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
