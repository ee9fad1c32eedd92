package com.android.launcher3;

/** Makes results. */
public final class ResultFactory {
    /** A result that has already come: {@code value}. */
    public static PendingResult completed(Object value) {
        PendingResult result = new PendingResult();
        // The value is stored at once, so there is nothing left to wait for.
        result.result = value;
        return result;
    }
}
