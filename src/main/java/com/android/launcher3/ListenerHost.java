package com.android.launcher3;

/** Holds the listeners of its items in its state. */
public class ListenerHost {
    /**
     * Made with the host, so each host has its own state from the start.
     */
    public final LiveDataHolder state = new LiveDataHolder();
}
