// Stand-in for the Firebase executors' way of scheduling a task whose failure a completer hears of.
package com.android.launcher3;

import java.util.concurrent.ScheduledFuture;

public interface ScheduleStrategy {
    ScheduledFuture schedule(TaskCompleter completer);
}
