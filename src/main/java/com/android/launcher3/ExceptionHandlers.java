package com.android.launcher3;

/** Reports a coroutine's failure that nothing else handled to the thread's uncaught-exception handler. */
public final class ExceptionHandlers {
    public static void handleException(TaskContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // The context is unused. A thread without a handler of its own reports to its thread
        // group.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
