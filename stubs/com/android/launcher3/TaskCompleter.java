// Stand-in for the Firebase executors' completer of a scheduled task's future.
package com.android.launcher3;

public interface TaskCompleter {
    void setException(Throwable failure);
}
