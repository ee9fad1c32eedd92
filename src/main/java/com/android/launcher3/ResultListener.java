package com.android.launcher3;

/** Takes a task's result; or hears of a load's result: its source, its tag and its value. */
public interface ResultListener {
    /**
     * There are two overloads, one for task results and one for tagged load results.
     */
    void onResult(TaskResult result);

    void onResult(Object source, String tag, String value);
}
