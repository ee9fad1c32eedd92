/*
 * Holds what the work library needs to show an important worker's foreground notification. That is
 * the context, the work's spec, the worker, and the updater that posts it.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

/** The work library's step that shows an important worker's notification before it starts. */
public class ForegroundUpdateTask {
    public static final String TAG = "WorkForegroundRunnable";

    /**
     * Starts unset, with one per task, for callers to wait on.
     */
    public final ResultFuture<Void> future = new ResultFuture<>();
    public final Context context;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final ForegroundUpdater foregroundHandler;

    public ForegroundUpdateTask(Context context, WorkSpec workSpec, ListenableWorker worker, ForegroundUpdater foregroundHandler) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundHandler = foregroundHandler;
    }
}
