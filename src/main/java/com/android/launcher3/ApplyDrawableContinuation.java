package com.android.launcher3;

import android.graphics.drawable.Drawable;

/**
 * Resumable task that applies the drawable and reports the holder's value to the listener.
 */
public final class ApplyDrawableContinuation extends IRpzQs7lHvZxbK8t8C7fLoZQAd4w implements Tl5drR6sivTGlGHUt813TTFkK {
    public final DrawableTarget executor;
    public final Drawable drawable;
    public final ResultListener listener;
    public final String tag;
    public final MutableStateHolder valueHolder;

    public ApplyDrawableContinuation(DrawableTarget executor, final Drawable drawable, final ResultListener listener,
                          String tag, MutableStateHolder mutableStateholder, QyZCzTlgdAujZPNrmLZV continuation) {
        super(2, continuation);
        this.executor = executor;
        this.drawable = drawable;
        this.listener = listener;
        this.tag = tag;
        this.valueHolder = mutableStateholder;
    }

    @Override
    public final Object dTQPJAWHQsn5m(final Object obj, final Object obj2) {
        // Builds a fresh instance from the arguments and runs it to completion at once.
        final ApplyDrawableContinuation continuation = (ApplyDrawableContinuation) xkKLxeWDf5N2((jbReVkrhqbsrbuSUETO) obj, (QyZCzTlgdAujZPNrmLZV) obj2);
        final Unit unit = Unit.INSTANCE;
        continuation.msfP0GXcqRYHlNh(unit);
        return unit;
    }

    @Override
    public final Object msfP0GXcqRYHlNh(final Object result) {
        lLgcFOma9d9cieXZqv.pltjj9QX6K(result);
        // The drawable is applied before the listener hears the result.
        this.executor.applyDrawable(this.drawable);
        final MutableStateHolder mutableStateholder = this.valueHolder;
        final String dimension = (String) mutableStateholder.getValue();
        Checks2.requireValue(dimension);
        this.listener.onResult(null, this.tag, dimension);
        // The holder is cleared only after the listener has received its value. A later run will
        // read null.
        mutableStateholder.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public final QyZCzTlgdAujZPNrmLZV xkKLxeWDf5N2(final Object result, final QyZCzTlgdAujZPNrmLZV completion) {
        // The copy shares the same holder, listener and drawable as this instance.
        return new ApplyDrawableContinuation(this.executor, this.drawable, this.listener, this.tag, this.valueHolder, completion);
    }
}
