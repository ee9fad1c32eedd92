package com.android.launcher3;

/** Default timings. */
public final class AnimationTimings {
    public static final int DEFAULT_MODE = 0;
    /** The shortest time, in ms, between the two taps of a double tap. */
    public static final long DEFAULT_INTERVAL = 40L;
}
