package com.android.launcher3;

/** A library that the app needs is not in it. */
public final class MissingDependencyException extends RuntimeException {
    /**
     * Unchecked, so it passes through callers that do not declare it.
     */
    public MissingDependencyException(String message) {
        super(message);
    }
}
