/*
 * Wraps a BlockStream and forwards every collect call to it unchanged, returning the delegate's
 * result while also carrying the StreamMarker type.
 */
package com.android.launcher3;

public final class DelegatingFunction implements ValueStream, StreamMarker {
    public final ValueStream delegate;

    public DelegatingFunction(BlockStream function2) {
        this.delegate = function2;
    }

    @Override
    public final Object collect(StreamCollector collector, SuspendContinuation continuation) {
        return this.delegate.collect(collector, continuation);
    }
}
