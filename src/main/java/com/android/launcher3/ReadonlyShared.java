package com.android.launcher3;

/** A {@link SharedBuffer} as a flow that can only be collected. */
public final class ReadonlyShared implements ThemeInput {
    public final SharedBuffer shared;

    public ReadonlyShared(SharedBuffer shared) {
        this.shared = shared;
    }

    @Override
    public Object collect(FlowReceiver collector, ContinuationHandle continuation) {
        // Collecting goes straight to the shared buffer, and this wrapper gives no way to emit.
        return shared.collect(collector, continuation);
    }
}
