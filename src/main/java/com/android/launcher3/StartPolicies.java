package com.android.launcher3;

/** The start policies of shared flows. */
public final class StartPolicies {
    /** Starts at once. */
    public static final StartPolicy eager = new StartPolicy();
    /** Starts with the first collector, and goes on after. */
    public static final StartPolicy configured = new StartPolicy();
}
