package com.android.launcher3;

/** A task whose work suspends; ResumableContinuation is its frame. */
public interface SuspendingTask {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends; the result then arrives through the frame.
     */
    Object execute(Object argument, Continuation continuation);
}
