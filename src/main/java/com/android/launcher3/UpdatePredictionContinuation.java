/*
 * Holds the suspended state of LaunchedAppsLogger$UpdatePredictionWorker.doWork between
 * resumptions: label and result carry the step position and the resumed value.
 */
package com.android.launcher3;

import projekt.launcher.appprediction.LaunchedAppsLogger$UpdatePredictionWorker;

public final class UpdatePredictionContinuation extends SuspendContinuationImpl {
    public WorkerState continuationState;
    public LaunchedAppsLogger$UpdatePredictionWorker predictionWorker;
    public final LaunchedAppsLogger$UpdatePredictionWorker worker;
    public int label;
    public Object result;

    public UpdatePredictionContinuation(LaunchedAppsLogger$UpdatePredictionWorker launchedAppsLogger$UpdatePredictionWorker, Continuation continuation) {
        super(continuation);
        this.worker = launchedAppsLogger$UpdatePredictionWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label before calling doWork again with
        // this same object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
