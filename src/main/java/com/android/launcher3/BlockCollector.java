package com.android.launcher3;

/**
 * Hands on what the block makes of each value. The block takes {@code arity} arguments, the value
 * and the continuation; it may suspend, and then the value it resumes with is handed on.
 */
public final class BlockCollector implements FlowReceiver {
    public final FlowReceiver downstream;
    public final int arity;
    public final SuspendBlock block;

    public BlockCollector(FlowReceiver downstream, int arity, SuspendBlock block) {
        this.downstream = downstream;
        this.arity = arity;
        this.block = block;
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        // A fresh EmitStep for each value carries this emit's continuation in case the block
        // suspends.
        Object made = block.invoke(value, new EmitStep(this, continuation));
        // When the block suspends, EmitStep emits the value downstream later, not here.
        if (made == Coroutines.COROUTINE_SUSPENDED) return made;
        return downstream.emit(made, continuation);
    }

    /** Goes on after the block suspended: hands its value on, then ends the emit. */
    static final class EmitStep extends ContinuationImpl {
        final BlockCollector collector;
        int label;

        EmitStep(BlockCollector collector, Continuation completion) {
            super(completion);
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Coroutines.throwOnFailure(result);
            // After a suspending downstream emit, the next resume finds label 1 and only returns.
            if (label++ == 0) {
                Object emitted = collector.downstream.emit(result, this);
                if (emitted == Coroutines.COROUTINE_SUSPENDED) return emitted;
            }
            return UnitValue.INSTANCE;
        }
    }
}
