package com.android.launcher3;

/**
 * Hands a value on unless the block, given the last value handed on and the new one, finds them
 * equivalent; the first value always goes on.
 */
public final class RefCollector implements FlowReceiver {
    public final ValueRef previous;
    public final FlowReceiver downstream;
    public final SuspendBlock areEquivalent;

    public RefCollector(ValueRef previous, FlowReceiver downstream, SuspendBlock areEquivalent) {
        this.previous = previous;
        this.downstream = downstream;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public Object emit(Object value, ContinuationHandle continuation) {
        // NONE means nothing has gone on yet, so the first value skips the equivalence check.
        if (previous.value != ValueRef.NONE && (Boolean) areEquivalent.invoke(previous.value, value)) {
            return UnitValue.INSTANCE;
        }
        // Only values that go on become the new base, so skipped equivalent values never shift it.
        previous.value = value;
        return downstream.emit(value, continuation);
    }
}
