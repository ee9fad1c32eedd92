package com.android.launcher3;

/** Takes values one at a time. */
public interface Sink {
    /**
     * Takes one 32-bit value; callers write more by calling again.
     */
    void writeInt32(int value);
}
