package com.android.launcher3;

public final class DispatchTask extends ScopedTask {
    public ResultListener listener;
    public TaskExtras extra;

    public final void dispatchResult(ResultListener resultListener, TaskResult result) {
        if (dispatchAsync) {
            // Deliver the result from a block launched in the task's scope
            TaskLauncher.launch(getScope(), null, 0, new DispatchResultBlock(resultListener, result, null), 3);
        } else {
            resultListener.onResult(result);
        }
    }
}
