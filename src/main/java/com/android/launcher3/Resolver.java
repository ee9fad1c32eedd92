package com.android.launcher3;

/** Resolves a value in a context. */
public interface Resolver {
    /**
     * The context given decides where the value is looked up.
     */
    Object resolve(ResolveContext context);
}
