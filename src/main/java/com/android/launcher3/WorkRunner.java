package com.android.launcher3;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

/**
 * The work library's runner of one piece of work (the library keeps its own to itself): its
 * worker's result comes into {@link #resultFuture}, and {@link #future} says, once the work has
 * finished, whether it is to run again.
 */
public class WorkRunner {
    public static final String TAG = "WorkerWrapper";

    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final ResultFuture<ListenableWorker.Result> resultFuture = new ResultFuture<>();
    public final ResultFuture<Boolean> future = new ResultFuture<>();
    /** Failure until the worker gives a result. */
    public ListenableWorker.Result result = ListenableWorker.Result.failure();

    public WorkRunner(WorkSpec workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    public void onWorkFinished() {
        // This is true only for a Retry result; success and failure both end the work. With no
        // result given, failure stands, so the work is not retried.
        future.set(result instanceof ListenableWorker.Result.Retry);
    }
}
