package com.android.launcher3;

/** The base of a lambda: it knows how many arguments it takes. */
public abstract class LambdaBase {
    /**
     * This is set once when the lambda is made and never changes.
     */
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
