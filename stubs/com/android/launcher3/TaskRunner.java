// Stand-in for the Firebase executors' run of a scheduled task: a failure goes to the completer.
package com.android.launcher3;

public final class TaskRunner implements Runnable {
    public final SchedulerHolder scheduler;
    public final Runnable task;
    public final TaskCompleter completer;

    public TaskRunner(SchedulerHolder scheduler, Runnable task, TaskCompleter completer, int kind) {
        this.scheduler = scheduler;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            completer.setException(e);
            throw e;
        }
    }
}
