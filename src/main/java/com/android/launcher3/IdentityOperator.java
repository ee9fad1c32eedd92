/*
 * One-argument function that returns its input unchanged; IDENTITY is a shared instance with arity
 * 1.
 */
package com.android.launcher3;

public final class IdentityOperator extends ArityLambda implements UnaryFunction {
    public static final IdentityOperator IDENTITY = new IdentityOperator(1);

    @Override
    public final Object apply(Object x) {
        return x;
    }

    public IdentityOperator(int arity) {
        super(arity);
    }
}
