package com.android.launcher3;

/** The kinds of nodes. */
public final class NodeKinds {
    /**
     * One shared instance, made when the class first loads.
     */
    public static final ComposeRuntime OBSERVER = new ComposeRuntime();
}
