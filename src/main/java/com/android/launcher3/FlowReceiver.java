package com.android.launcher3;

/** Takes the values of a {@link CollectableFlow} one by one; emitting may suspend. */
public interface FlowReceiver {
    /**
     * The continuation lets emit suspend and resume the caller later.
     */
    Object emit(Object value, ContinuationHandle continuation);
}
