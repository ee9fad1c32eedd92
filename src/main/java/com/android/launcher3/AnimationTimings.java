package com.android.launcher3;

/** Default timings. */
public final class AnimationTimings {
    /** The shortest time, in ms, between the two taps of a double tap. */
    public static final long DEFAULT_INTERVAL = 40L;
}
