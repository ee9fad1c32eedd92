package com.android.launcher3;

/** Holds the scheduler that {@link DelayedRunnable} posts its callback to. */
public class ContentHolder {
    /**
     * What DelayedRunnable posts to. It stays null until it is set.
     */
    public Object scheduler;
}
