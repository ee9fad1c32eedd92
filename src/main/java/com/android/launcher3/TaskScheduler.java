package com.android.launcher3;

import android.os.Handler;

/** A scheduler whose callbacks run on its executor, a handler's thread. */
public class TaskScheduler {
    final Handler executor;

    public TaskScheduler(Handler executor) {
        this.executor = executor;
    }

    public Handler getExecutor() {
        return executor;
    }
}
