package com.android.launcher3;

import android.os.Looper;

/** A part of an {@link Measurement}. */
public interface PrimaryStyle {
    /** Whether this thread is the main one, where the measurement's delayed work is not to run. */
    static boolean isActive() {
        // A thread with no looper gets null here, which never equals the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
