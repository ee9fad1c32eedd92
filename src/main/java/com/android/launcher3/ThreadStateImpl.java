/*
 * Wraps the Thread given at construction and returns it from getThread().
 */
package com.android.launcher3;

public final class ThreadStateImpl extends ThreadBoundLoop {
    public final Thread thread;

    public ThreadStateImpl(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
