package com.android.launcher3;

/** One screen-off request: the method it took, and whether the request was sent to it. */
public final class SleepState {
    public final SleepMethod method;
    /**
     * Starts false until the request is marked as sent.
     */
    public boolean sent;

    public SleepState(SleepMethod method) {
        this.method = method;
    }
}
