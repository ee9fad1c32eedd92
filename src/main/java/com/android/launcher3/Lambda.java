package com.android.launcher3;

/** A {@link LambdaBase}, under the name some files use. */
public abstract class Lambda extends LambdaBase {
    /**
     * arity is the count of arguments, passed on unchanged to LambdaBase.
     */
    public Lambda(int arity) {
        super(arity);
    }
}
