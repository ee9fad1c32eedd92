package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.Queue;

/** The lifecycle library's queue of runnables that wait for their dispatch. */
public class QueueHost {
    public final Queue<Runnable> queue = new ArrayDeque<>();

    /** Runs the queued runnables, in order. */
    public void drain() {
        // poll gives null when the queue is empty, so runnables queued during the drain also run.
        Runnable runnable;
        while ((runnable = queue.poll()) != null) runnable.run();
    }
}
