/*
 * Continuation that resumes a SuspendingOperation: it stores the result it is resumed with, sets
 * the sign bit of suspendBlock, and calls the operation's run again with itself as the
 * continuation.
 */
package com.android.launcher3;

public final class SuspendContinuation extends ContinuationImplBase {
    public final SuspendingOperation label;
    public Object result;
    public int suspendBlock;

    public SuspendContinuation(final SuspendingOperation label, final CoroutineContinuation currentFileChunkSize) {
        super(currentFileChunkSize);
        this.label = label;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendBlock |= Integer.MIN_VALUE;
        return this.label.run(null, this);
    }
}
