package com.android.launcher3;

/** What holds a value that can be driven to a target, suspending until it is there. */
public interface ValueOwner {
    Object awaitValue(float target, Continuation continuation);
}
