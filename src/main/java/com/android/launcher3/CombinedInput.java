package com.android.launcher3;

import java.util.Arrays;

/**
 * Flows combined: once each has given a value, it gives the array of their latest values, and a
 * new array whenever any of them gives another. Its sources here never end, nor does it.
 */
public final class CombinedInput implements ThemeInput {
    public final ThemeInput[] sources;

    public CombinedInput(ThemeInput[] sources) {
        this.sources = sources;
    }

    @Override
    public Object collect(FlowReceiver collector, ContinuationHandle continuation) {
        // No replay: a collector that comes later gets only the arrays emitted after it joins.
        SharedBuffer out = new SharedBuffer(0, 0, OverflowMode.SUSPEND);
        // out's collector is attached before any source starts, so the first full array already
        // has somewhere to go.
        out.collect(collector, continuation);
        Object[] latest = new Object[sources.length];
        // NONE marks a source that has given nothing yet. Nothing is emitted while any slot still
        // holds it.
        Arrays.fill(latest, ValueRef.NONE);
        // A source that fails ends the combined flow with its failure
        ContinuationHandle failures = new ContinuationHandle() {
            @Override
            public CoroutineDispatcher getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // Only failures are passed on. Normal completions are dropped, since the sources
                // never end.
                if (result instanceof Coroutines.Failure) continuation.resumeWith(result);
            }
        };
        for (int i = 0; i < sources.length; i++) {
            int index = i;
            sources[i].collect((value, k) -> {
                // Sources may call in from different threads. The lock keeps the check and the
                // copy to one consistent state.
                synchronized (latest) {
                    latest[index] = value;
                    // A copy goes out, so later updates never change an array that was already
                    // emitted.
                    if (!Arrays.asList(latest).contains(ValueRef.NONE)) out.tryEmit(latest.clone());
                }
                return UnitValue.INSTANCE;
            }, failures);
        }
        // This always suspends. The caller is resumed only through a failure.
        return Coroutines.COROUTINE_SUSPENDED;
    }
}
