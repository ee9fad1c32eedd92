package com.android.launcher3;

/** A stream of values: collecting it hands each value to the collector, suspending as it must. */
public interface ValueStream {
    Object collect(StreamCollector collector, SuspendContinuation continuation);
}
