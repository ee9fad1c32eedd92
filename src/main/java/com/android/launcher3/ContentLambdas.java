package com.android.launcher3;

/** The composable singletons that StaticConfig wraps: two composable bodies with nothing to show. */
public final class ContentLambdas {
    /**
     * Shared singletons, so every StaticConfig wraps the same two instances.
     */
    public static final BinaryFunctionAdapter configContent = BinaryFunctionAdapter.ARITY_0;
    public static final BinaryFunctionAdapter secondaryContent = BinaryFunctionAdapter.ARITY_1;
}
