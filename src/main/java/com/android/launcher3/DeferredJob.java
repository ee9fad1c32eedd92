package com.android.launcher3;

/** A job launched lazily: its block waits until the job is started. */
public final class DeferredJob extends LaunchedJob {
    public final Function2 block;

    public DeferredJob(JobContext context, Function2 block) {
        // The context must be a CoroutineDispatcher, or this cast throws ClassCastException.
        super((CoroutineDispatcher) context);
        this.block = block;
    }
}
