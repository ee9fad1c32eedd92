package com.android.launcher3;

/** A function of two arguments, under the name that ApiHelpers and ApplyDrawableContinuation use. */
public interface Tl5drR6sivTGlGHUt813TTFkK {
    Object dTQPJAWHQsn5m(Object p1, Object p2);
}
