package com.android.launcher3;

/** Takes a task's result. */
public interface ResultListener {
    void onResult(TaskResult result);
}
