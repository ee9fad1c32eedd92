package com.android.launcher3;

/** A {@link SuspendLambda}, under the name some files use. */
public abstract class SuspendingLambda extends SuspendLambda {
    public SuspendingLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
