/*
 * Applies a drawable to its target as a coroutine body, then hands the string waiting in a shared
 * holder to the listener under the tag, and empties the holder. invoke does this work on a fresh
 * copy built by create.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class ApplyDrawableContinuation extends SuspendLambda implements Function2 {
    public final DrawableTarget target;
    public final Drawable drawable;
    public final ResultListener listener;
    public final String tag;
    public final MutableStateHolder valueHolder;

    public ApplyDrawableContinuation(DrawableTarget target, final Drawable drawable, final ResultListener listener,
                          String tag, MutableStateHolder mutableStateholder, Continuation continuation) {
        // Passes 2, the number of arguments invoke takes, together with the completion
        // continuation.
        super(2, continuation);
        this.target = target;
        this.drawable = drawable;
        this.listener = listener;
        this.tag = tag;
        this.valueHolder = mutableStateholder;
    }

    /**
     * Runs the copy at once with Unit as its input result, and returns Unit.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final ApplyDrawableContinuation continuation = (ApplyDrawableContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Coroutines.throwOnFailure(result);
        this.target.applyDrawable(this.drawable);
        final MutableStateHolder mutableStateholder = this.valueHolder;
        // The holder is read before it is set to null, so the listener gets the stored value and
        // any later run finds the holder empty.
        final String dimension = (String) mutableStateholder.getValue();
        Intrinsics.requireValue(dimension);
        this.listener.onResult(null, this.tag, dimension);
        mutableStateholder.setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * The first argument is unused; every captured field carries over and only the completion
     * changes.
     */
    @Override
    public final Continuation create(final Object result, final Continuation completion) {
        return new ApplyDrawableContinuation(this.target, this.drawable, this.listener, this.tag, this.valueHolder, completion);
    }
}
