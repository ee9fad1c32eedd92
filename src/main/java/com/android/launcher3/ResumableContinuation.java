/*
 * Continuation frame for a SuspendingTask that stores the resumed value and re-enters the owner's
 * execute method with itself, carrying label and the saved fields between suspensions.
 */
package com.android.launcher3;

public final class ResumableContinuation extends ContinuationBase {
    public SuspendingTask callerFrame;
    public int label;
    public PendingState outer;
    public final SuspendingTask owner;
    public Object result;

    public ResumableContinuation(SuspendingTask task, SuspendContinuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override // com.android.launcher3.ContinuationBase
    public final Object resumeFrame(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
