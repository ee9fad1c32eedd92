package com.android.launcher3;

/** A {@link LambdaBase}, under the name some files use. */
public abstract class ArityLambda extends LambdaBase {
    /**
     * The arity, the number of arguments taken, is passed to LambdaBase unchanged.
     */
    public ArityLambda(int arity) {
        super(arity);
    }
}
