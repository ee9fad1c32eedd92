package com.android.launcher3;

/** Runs a suspending body over a time range, with the composer that asked for it. */
public interface CoroutineOwner {
    /**
     * Takes the composer and its changed bits at the end, as composable calls do.
     */
    void execute(CoroutineDispatcher receiver, long startTime, long endTime, SuspendBody body, boolean strict, HexaFunction continuation, Composer composer, int changed);
}
