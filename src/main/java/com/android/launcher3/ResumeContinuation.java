/*
 * Stores the resumed result, sets the high bit of label, then re-enters ComposeRuntime.runSuspend
 * with this frame.
 */
package com.android.launcher3;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public CoroutineDispatcher dispatcher;
    public CoroutineScope scope;
    public Function2 job;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing bit 31 makes label negative and keeps its lower bits.
        label |= 1 << 31;
        return ComposeRuntime.runSuspend(null, null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
