package com.android.launcher3;

/** A suspend function of one argument, resumed through its {@link ContinuationWrapper} frame. */
public interface SuspendTarget {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends; the result then arrives through the frame.
     */
    Object invoke(Object argument, Continuation continuation);
}
