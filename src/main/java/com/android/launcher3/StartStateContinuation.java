/*
 * Coroutine lambda that takes a SharingCommand and a continuation. invoke builds a fresh instance
 * through create, which stores the command in state. invoke then runs invokeSuspend with the unit
 * value, which rethrows a failure result and otherwise returns a boxed Boolean.
 */
package com.android.launcher3;

/**
 * Tests whether a sharing command is other than START.
 */
public final class StartStateContinuation extends SuspendingLambda implements BinaryFunction {
    public Object state;

    public StartStateContinuation(int i, CoroutineContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartStateContinuation) create((SharingCommand) obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        return Boolean.valueOf(((SharingCommand) this.state) != SharingCommand.START);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Each call gets a new instance with arity 2, so the state field is never shared between
        // commands.
        StartStateContinuation startStateContinuation = new StartStateContinuation(2, continuation);
        startStateContinuation.state = obj;
        return startStateContinuation;
    }
}
