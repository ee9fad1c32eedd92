package com.android.launcher3;

/** A {@link SuspendLambda}, under the name some files use. */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
