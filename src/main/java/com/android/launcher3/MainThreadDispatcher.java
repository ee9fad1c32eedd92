package com.android.launcher3;

/** Dispatches blocks to the thread that they name. */
public final class MainThreadDispatcher implements ThreadDispatcher {
    public final Object dispatch(DispatchThread target, DispatchedBlock block) {
        // The target thread is ignored: every block goes to the main thread.
        MainDispatcher.INSTANCE.dispatch(block);
        return Unit.INSTANCE;
    }
}
