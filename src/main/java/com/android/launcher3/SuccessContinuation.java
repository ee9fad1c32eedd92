package com.android.launcher3;

/** Follows a task that succeeded with the task that comes next. */
public interface SuccessContinuation {
    PendingResult then(Object result);
}
