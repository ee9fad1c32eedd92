package com.android.launcher3;

import androidx.work.ListenableWorker;

/**
 * The work library's worker that runs another worker while that one's constraints hold (the
 * library keeps its state to itself): {@link #future} takes the inner worker's result, unless the
 * constraints were found unmet meanwhile.
 */
public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    /**
     * Once this is set, the inner worker's result is not passed to future.
     */
    public boolean areConstraintsUnmet;
    /**
     * Completes with the inner worker's result, or with the outcome for unmet constraints.
     */
    public final ResultFuture<ListenableWorker.Result> future = new ResultFuture<>();
}
