package com.android.launcher3;

/** A job that is active from its launch (see {@link LaunchedJob#start(int, Object, Function2)}). */
public final class ActiveJob extends LaunchedJob {
    public final boolean active;

    public ActiveJob(JobContext context, boolean active) {
        // The context must be a CoroutineDispatcher, or the cast throws.
        super((CoroutineDispatcher) context);
        this.active = active;
    }
}
