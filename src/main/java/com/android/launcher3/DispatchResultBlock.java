/*
 * Hands a task's result to its listener as a coroutine body. invoke first goes through create to
 * make a fresh copy bound to the given completion, then runs that copy's invokeSuspend, which
 * checks the outcome, calls the listener once with the result and finishes with Unit.
 */
package com.android.launcher3;

/** The coroutine body that hands a task's result to its listener. */
public final class DispatchResultBlock extends SuspendLambda implements Function2 {
    public final ResultListener listener;
    public final TaskResult result;

    public DispatchResultBlock(ResultListener listener, TaskResult result, Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.result = result;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs a new copy made by create, so this instance only supplies the listener
        // and result that every copy carries.
        return ((DispatchResultBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        // The incoming outcome is checked before the listener runs, so nothing reaches the
        // listener until this line returns.
        Results.throwOnFailure(outcome);
        listener.onResult(result);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new DispatchResultBlock(listener, result, completion);
    }
}
