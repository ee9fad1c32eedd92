package com.android.launcher3;

/** How a flow is shared (see {@link ComposeRuntime#sharingConfig}): the flow, the buffer beyond the replay, and the context. */
public final class SharingConfig {
    public final ThemeInput upstream;
    public final int capacity;
    public final OverflowMode overflow;
    /** The context of the sharing coroutine; null for the scope's. */
    public final JobContext context;

    /**
     * No argument is checked; every value, null included, is kept as it is given.
     */
    public SharingConfig(ThemeInput upstream, int capacity, OverflowMode overflow, JobContext context) {
        this.upstream = upstream;
        this.capacity = capacity;
        this.overflow = overflow;
        this.context = context;
    }
}
