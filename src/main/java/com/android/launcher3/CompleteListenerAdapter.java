package com.android.launcher3;

/** Hands a completed task to a function of one argument. */
public final class CompleteListenerAdapter implements TaskCompleteListener {
    public final Function1 function;

    public CompleteListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onComplete(PendingLocationTask task) {
        // Called with the task that completed. The function's result is dropped.
        function.invoke(task);
    }
}
