package com.android.launcher3;

/** A {@link LambdaBase}, under the name some files use. */
public abstract class BaseLambda extends LambdaBase {
    public BaseLambda(int arity) {
        // The arity is passed to LambdaBase unchanged.
        super(arity);
    }
}
