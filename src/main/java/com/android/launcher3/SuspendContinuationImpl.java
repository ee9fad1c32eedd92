package com.android.launcher3;

/** A {@link ContinuationImpl}, under the name some files use. */
public abstract class SuspendContinuationImpl extends ContinuationImpl {
    public SuspendContinuationImpl(Continuation completion) {
        super(completion);
    }
}
