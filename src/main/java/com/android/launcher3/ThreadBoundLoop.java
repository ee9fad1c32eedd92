package com.android.launcher3;

/** A thread's coroutine state that runs on that thread. */
public abstract class ThreadBoundLoop extends CurrentThreadState {
    public abstract Thread getThread();
}
