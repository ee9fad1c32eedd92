package com.android.launcher3;

/** A flow that its block emits: collecting it runs the block with the collector as its receiver. */
public final class ThemeSource implements ThemeInput {
    public final Function2 block;

    public ThemeSource(Function2 block) {
        this.block = block;
    }

    @Override
    public Object collect(FlowReceiver collector, ContinuationHandle continuation) {
        Object result = block.invoke(collector, continuation);
        // Any result that is not a suspension becomes Unit, so the block's own return value never
        // reaches the caller.
        return result == Coroutines.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
