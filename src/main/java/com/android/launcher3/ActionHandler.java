package com.android.launcher3;

/** What a button does when tapped. */
public interface ActionHandler {
    /**
     * Runs on each tap; it is not told which view was tapped.
     */
    void performAction();
}
