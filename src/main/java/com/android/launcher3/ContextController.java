package com.android.launcher3;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Tracks a state of the device for WorkManager's constraints: register starts tracking it, unregister stops. */
public abstract class ContextController {
    public final Context context;
    /**
     * Kept for subclasses, which track the context's state and run their tasks on this executor.
     */
    public final TaskExecutor taskExecutor;

    public ContextController(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }

    public abstract void register();

    public abstract void unregister();
}
