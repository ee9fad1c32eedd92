// Stand-in for the measurement library's delayed task: when it was scheduled (0 when it isn't), and what it does.
package com.android.launcher3;

public abstract class DelayedTask {
    public volatile long scheduledAt;

    public abstract void onFire();
}
