package com.android.launcher3;

import java.util.concurrent.Executor;

/** The module that delivers an HTTP service's callbacks on an executor. */
public final class ExecutorModule extends ExtensionModule {
    /**
     * Callbacks are delivered through this executor, fixed at construction.
     */
    public final Executor executor;

    public ExecutorModule(Executor executor) {
        this.executor = executor;
    }
}
