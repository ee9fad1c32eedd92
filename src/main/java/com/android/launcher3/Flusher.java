package com.android.launcher3;

/** Is told that no more values come. */
public interface Flusher {
    /**
     * Values should not be passed after this call.
     */
    void flush();
}
