package com.android.launcher3;

/** A {@link ContinuationImpl} frame, under the name some files use. */
public abstract class CoroutineContinuation extends ContinuationImpl {
    public CoroutineContinuation(Continuation completion) {
        // Adds nothing to ContinuationImpl.
        super(completion);
    }
}
