package com.android.launcher3;

/** What a call gives back when it suspended. */
public class ResultHolder {
    /**
     * Compare by identity: a call that returns this marker has suspended and not finished.
     */
    public static final Object SUSPENDED = Coroutines.COROUTINE_SUSPENDED;
}
