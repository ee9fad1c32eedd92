package com.android.launcher3;

/** Timings: a duration, a delay, an interval and a threshold, and what runs at the start. */
public interface AnimationSpec {
    /**
     * Runs at the start, separately from the timings below.
     */
    void onStart();

    long getDuration();

    float getThreshold();

    long getInterval();

    long getDelay();
}
