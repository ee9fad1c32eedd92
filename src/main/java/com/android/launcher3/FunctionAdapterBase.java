package com.android.launcher3;

/** A {@link LambdaBase}, under the name some files use. */
public abstract class FunctionAdapterBase extends LambdaBase {
    /**
     * arity is the count of arguments, passed to LambdaBase unchanged.
     */
    public FunctionAdapterBase(int arity) {
        super(arity);
    }
}
