package com.android.launcher3;

/** Is told that something it waits for is done. */
public interface CompletionHandler {
    /**
     * Called once what it waits for is done. No result is passed.
     */
    void handle();
}
