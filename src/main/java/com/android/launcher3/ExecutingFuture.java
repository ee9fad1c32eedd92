/*
 * A ListenableFuture that also declares execute, taking a runnable and an executor.
 */
package com.android.launcher3;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface ExecutingFuture extends ListenableFuture {
    void execute(Runnable runnable, Executor executor);
}
