package com.android.launcher3;

// Keeps the state of SuspendHelpers.execute between suspensions
public final class SuspendContinuation extends ContinuationImpl {

    public float fraction;
    public int label;
    public Object result;
    public long timeout;
    public FlowSource flow;
    public ValueCollector collector;
    public ExecutionContext context;
    public ReceiverScope receiver;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the resumed value and sets the top bit of label before re-entering execute. The
        // other arguments are null or zero, so the state comes from this object's fields.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.execute(null, 0L, 0, null, this);
    }
}
