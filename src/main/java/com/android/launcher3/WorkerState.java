package com.android.launcher3;

/** What the prediction worker keeps while it waits for its ranking: the logger whose launches it ranks. */
public interface WorkerState {
}
