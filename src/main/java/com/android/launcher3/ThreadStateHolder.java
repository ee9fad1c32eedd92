/*
 * Lazily creates one CurrentThreadState per thread. On a thread's first getCurrent call, a
 * ThreadStateImpl for that thread is stored in a static ThreadLocal, and later calls on that
 * thread return the same object.
 */
package com.android.launcher3;

public abstract class ThreadStateHolder {
    public static final ThreadLocal currentThreadLocal = new ThreadLocal();

    public static CurrentThreadState getCurrent() {
        ThreadLocal threadlocal;
        CurrentThreadState currentthreadstate;
        threadlocal = currentThreadLocal;
        currentthreadstate = (CurrentThreadState) threadlocal.get();
        if (currentthreadstate == null) {
            threadlocal.set(currentthreadstate = new ThreadStateImpl(Thread.currentThread()));
        }
        return currentthreadstate;
    }

}
