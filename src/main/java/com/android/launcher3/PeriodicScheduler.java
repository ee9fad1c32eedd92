/*
 * Stores the arguments of a repeating task, and does nothing until schedule is called. Each
 * schedule call wraps the task and the completer in a new TaskRunner, submits it to the holder's
 * executor and returns that run's future. Calling schedule twice starts two independent periodic
 * runs.
 */
package com.android.launcher3;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduler implements ScheduleStrategy {

    public final SchedulerHolder scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    // 0 schedules with a fixed delay, any other value at a fixed rate
    public final int mode;

    public PeriodicScheduler(SchedulerHolder scheduler, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(final TaskCompleter completer) {
        switch(this.mode) {
            case 0:
                // With a fixed delay, the period is counted from the end of one run to the start
                // of the next. With a fixed rate, starts are spaced by the period from
                // initialDelay onward. The runner gets flag 1 here and 0 below.
                return scheduler.executor.scheduleWithFixedDelay(new TaskRunner(scheduler, this.task, completer, 1), this.initialDelay, this.period, this.unit);
            default:
                return scheduler.executor.scheduleAtFixedRate(new TaskRunner(scheduler, this.task, completer, 0), this.initialDelay, this.period, this.unit);
        }
    }
}
