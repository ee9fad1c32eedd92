package com.android.launcher3;

import androidx.work.impl.Scheduler;

/** The work library's holder of work that starts later: once it is due, it goes to {@link #scheduler}. */
public class DelayedScheduler {
    public static final String TAG = "DelayedWorkTracker";

    /**
     * Set once and never replaced; due work always goes here.
     */
    public final Scheduler scheduler;

    public DelayedScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
