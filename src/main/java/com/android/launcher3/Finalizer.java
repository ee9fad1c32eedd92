package com.android.launcher3;

/** Follows a task that succeeded with the task that comes next. */
public interface Finalizer {
    PendingResult handleVoid(Object result);
}
