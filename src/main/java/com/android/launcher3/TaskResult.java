/*
 * Immutable task outcome made of a success flag plus an optional message and exception; SUCCESS is
 * a shared instance with both left null.
 */
package com.android.launcher3;

public class TaskResult {
    public static final TaskResult SUCCESS = new TaskResult(true, null, null);

    public final boolean succeeded;
    public final String message;
    public final Throwable exception;

    public TaskResult(boolean success, String msg, Exception e) {
        succeeded = success;
        message = msg;
        exception = e;
    }

    public String getMessage() {
        return message;
    }
}
