/*
 * A flow that forwards collection to an upstream flow through a wrapping collector chosen by id: 0
 * uses a RefCollector with a fresh ValueRef, and any other id uses a BlockCollector; both carry
 * the block. Each branch returns the suspension marker when upstream suspended, and the unit value
 * otherwise.
 */
package com.android.launcher3;

public final class FlowSource implements CollectableFlow {
    public final int id;
    public final CollectableFlow flow;
    public final SuspendBlock block;

    public FlowSource(CollectableFlow flow, SuspendBlock block, int id) {
        this.id = id;
        this.flow = flow;
        this.block = block;
    }

    @Override
    public Object collect(FlowReceiver flowCollector, ContinuationHandle continuation) {
        switch (id) {
            case 0:
                // A new ValueRef per collect call gives each collection its own reference.
                ValueRef objectRef = new ValueRef();
                Object e = flow.collect(new RefCollector(objectRef, flowCollector, block), continuation);
                Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                Object unit = UnitValue.INSTANCE;
                if (e == suspended) return e;
                return unit;
            default:
                Object collect = flow.collect(new BlockCollector(flowCollector, 2 , block), continuation);
                Object suspended21 = SuspendMarker.COROUTINE_SUSPENDED;
                Object unit21 = UnitValue.INSTANCE;
                if (collect == suspended21) return collect;
                return unit21;
        }
    }

}
