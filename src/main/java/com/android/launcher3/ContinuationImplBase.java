package com.android.launcher3;

/** A {@link ContinuationImpl}, under the name some files use. */
public abstract class ContinuationImplBase extends ContinuationImpl {
    public ContinuationImplBase(Continuation completion) {
        // Adds nothing to ContinuationImpl.
        super(completion);
    }
}
