package com.android.launcher3;

/** Where a producer coroutine runs: it sends what it produces into its channel. */
public interface ProducerContext {
}
