package com.android.launcher3;

/**
 * A suspend lambda: invoking it creates a fresh frame for its receiver and completion
 * ({@link #create}) and runs the body.
 */
public abstract class SuspendLambda extends CoroutineContinuation {
    /**
     * This is the number of arguments invoke takes, counting the continuation.
     */
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }
}
