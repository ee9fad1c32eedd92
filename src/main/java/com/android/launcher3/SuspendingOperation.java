package com.android.launcher3;

/** A suspend function of one argument, resumed through its {@link SuspendContinuation} frame. */
public interface SuspendingOperation {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends; the result then arrives through the frame.
     */
    Object run(Object argument, Continuation continuation);
}
