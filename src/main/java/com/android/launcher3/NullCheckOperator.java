/*
 * One-argument predicate that returns Boolean.TRUE for null input and Boolean.FALSE for anything
 * else; IS_NULL is a shared instance with arity 1.
 */
package com.android.launcher3;

public final class NullCheckOperator extends ArityLambda implements UnaryFunction {
    public static final NullCheckOperator IS_NULL = new NullCheckOperator(1);

    @Override
    public final Object apply(Object x) {
        return (x == null) ? Boolean.TRUE : Boolean.FALSE;
    }

    public NullCheckOperator(int arity) {
        super(arity);
    }
}
