package com.android.launcher3;

/** A flow: collecting it hands each of its values to the collector, suspending as it must. */
public interface CollectableFlow {
    /**
     * collector gets each value; continuation is resumed where collecting suspends.
     */
    Object collect(FlowReceiver collector, ContinuationHandle continuation);
}
