package com.android.launcher3;

/**
 * The suspend lambda of the animation of a scroll-by action (SettingsComposeLambda kind 1). Its callers tell nothing of the work it does beyond
 * the values it is given, so its body does none.
 */
public final class DragAnimator extends SuspendLambda implements Function2 {
    public final Dispatcher dispatcher;
    public final float amount;

    public DragAnimator(Dispatcher dispatcher, float amount, Continuation completion) {
        super(2, completion);
        this.dispatcher = dispatcher;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for each call and runs it with Unit as the resumed result.
        return ((ContinuationImpl) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DragAnimator(dispatcher, amount, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure carried in the result is rethrown; otherwise this ends at once with Unit.
        Coroutines.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
