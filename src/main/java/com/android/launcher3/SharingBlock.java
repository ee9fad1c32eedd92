package com.android.launcher3;

/**
 * The coroutine of a shared flow: under the eager policy at once, else when the first collector
 * comes, it emits the initial value (unless there is none) and then collects the upstream into the
 * shared buffer.
 */
public final class SharingBlock extends SuspendLambda implements Function2 {
    public final StartPolicy policy;
    public final ThemeInput upstream;
    public final SharedBuffer shared;
    public final Object initialValue;
    /**
     * The label is 0 before waiting for a collector, 1 after the wait, and 2 once the upstream is
     * being collected.
     */
    int label;

    public SharingBlock(StartPolicy policy, ThemeInput upstream, SharedBuffer shared, Object initialValue, Continuation completion) {
        super(2, completion);
        this.policy = policy;
        this.upstream = upstream;
        this.shared = shared;
        this.initialValue = initialValue;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SharingBlock) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new SharingBlock(policy, upstream, shared, initialValue, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        switch (label) {
            case 0:
                // The label is set before suspending, so the resume goes on at case 1 instead of
                // waiting again.
                label = 1;
                // Under the eager policy there is no wait. Otherwise, when a collector is already
                // there, awaitSubscriber doesn't suspend and this falls through.
                if (policy != StartPolicies.eager && shared.awaitSubscriber(this) == Coroutines.COROUTINE_SUSPENDED) {
                    return Coroutines.COROUTINE_SUSPENDED;
                }
                // falls through: a collector is there
            case 1:
                label = 2;
                // Coroutines.noValue means there is no initial value; a null initial value is
                // emitted like any other.
                if (initialValue != Coroutines.noValue) shared.tryEmit(initialValue);
                // The shared buffer collects the upstream, and its emit never suspends.
                if (upstream.collect(shared, this) == Coroutines.COROUTINE_SUSPENDED) return Coroutines.COROUTINE_SUSPENDED;
                // falls through: the upstream ended
            default:
                return UnitValue.INSTANCE;
        }
    }
}
