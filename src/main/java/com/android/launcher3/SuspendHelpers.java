package com.android.launcher3;

/** A suspend function over flows, and its frame. */
public final class SuspendHelpers {
    /**
     * Collects {@code flow} into {@code collector}, then completes with Unit; a collection that
     * suspends resumes here through the frame. Nothing in the app calls it: this plain form keeps
     * {@code timeout} in the frame and uses neither it nor {@code flags}.
     */
    public static Object execute(FlowSource flow, long timeout, int flags, FlowReceiver collector, Continuation continuation) {
        SuspendContinuation frame;
        // The top bit marks a frame resumed through invokeSuspend, and clearing it leaves the
        // plain state. Any other continuation belongs to the caller, so a new frame wraps it.
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        // Label 0 is the first entry, and label 1 means collect suspended and has now resumed.
        if (frame.label == 0) {
            frame.flow = flow;
            frame.collector = collector;
            frame.timeout = timeout;
            // The label is set before collect, so a resumption takes the else branch.
            frame.label = 1;
            if (flow.collect(collector, frame) == Coroutines.COROUTINE_SUSPENDED) return Coroutines.COROUTINE_SUSPENDED;
        } else {
            // A failed resumption rethrows here instead of completing with Unit.
            Coroutines.throwOnFailure(frame.result);
        }
        return UnitValue.INSTANCE;
    }

    // Keeps the state of SuspendHelpers.execute between suspensions
    public static final class SuspendContinuation extends ContinuationImpl {

        public float fraction;
        public int label;
        public Object result;
        public long timeout;
        public FlowSource flow;
        public FlowReceiver collector;
        public CoroutineDispatcher context;
        public CoroutineScope receiver;

        public SuspendContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Stores the resumed value and sets the top bit of label before re-entering execute. The
            // other arguments are null or zero, so the state comes from this object's fields.
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return SuspendHelpers.execute(null, 0L, 0, null, this);
        }
    }
}
