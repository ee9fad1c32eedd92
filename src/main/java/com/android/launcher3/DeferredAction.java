package com.android.launcher3;

/** Something done later. */
public interface DeferredAction {
    /**
     * Does the action now; when that happens is the caller's choice.
     */
    void perform();
}
