/*
 * Implements the work library's ForegroundUpdater by handing each update to the task executor and
 * returning a future at once.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

/** The work library's updater of a worker's foreground notification, on its task executor. */
public class SystemForegroundHandler implements ForegroundUpdater {
    public final Executor taskExecutor;

    public SystemForegroundHandler(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        ResultFuture<Void> future = new ResultFuture<>();
        // The call does not block: the future is returned before the task runs, and the task is
        // given the future along with the id, info and context.
        taskExecutor.execute(new ForegroundStartTask(this, future, id, foregroundInfo, context, 1));
        return future;
    }
}
