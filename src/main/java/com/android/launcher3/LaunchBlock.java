/*
 * Launches an item as a two-argument suspend lambda. invoke uses create to build a fresh copy
 * bound to the given continuation, then runs that copy's body at once, and the body launches the
 * item through the controller and returns Unit.
 */
package com.android.launcher3;

/** The suspend lambda that launches an item through its controller. */
public final class LaunchBlock extends SuspendLambda implements Function2 {
    public final ItemController controller;
    public final ItemModel item;

    public LaunchBlock(ItemController controller, ItemModel item, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContinuationImpl) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The value is ignored, and each call gets its own instance with the same controller and
        // item.
        return new LaunchBlock(controller, item, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        controller.launch(item);
        return Unit.INSTANCE;
    }
}
