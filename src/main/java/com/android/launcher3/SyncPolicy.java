package com.android.launcher3;

/** How a sync request is run. */
public final class SyncPolicy {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final SyncPolicy DEFAULT = new SyncPolicy();
}
