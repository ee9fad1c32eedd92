package com.android.launcher3;

/** A part of an {@link Measurement}: for the measurement library, its log at one level. */
public interface LogChannel {
    void logMessage(String message);

    void logWith(String message, Object value);

    /**
     * Here the values come before the message, unlike in the other methods.
     */
    void logWithPair(Object first, Object second, String message);

    void logThreeArgs(String message, Object first, Object second, Object third);
}
