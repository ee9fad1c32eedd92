package com.android.launcher3;

/**
 * The suspend lambda of the drag of a scroll-by action (SettingsComposeLambda kind 0). Its callers tell nothing of the work it does beyond
 * the values it is given, so its body does none.
 */
public final class DragGestureHandler extends SuspendLambda implements Function2 {
    public final boolean flag;
    public final Callback callback;
    public final float first;
    public final float second;

    public DragGestureHandler(boolean flag, Callback callback, float first, float second, Continuation completion) {
        super(2, completion);
        this.flag = flag;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for each call and runs it with Unit as the resumed result.
        return ((ContinuationImpl) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new instance with the same flag, callback and values, and its own continuation.
        return new DragGestureHandler(flag, callback, first, second, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure carried in the result is rethrown; otherwise this ends at once with Unit.
        Coroutines.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
