// Stand-in for the Firebase executors' scheduler: the executor that schedules their tasks.
package com.android.launcher3;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {
    public ScheduledExecutorService executor;
}
