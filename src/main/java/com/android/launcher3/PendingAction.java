package com.android.launcher3;

/** An action that waits to be run. */
public interface PendingAction {
    /**
     * An interface field, so implicitly public static final; always 0.
     */
    int STATE_FLAGS = 0;

    void execute();
}
