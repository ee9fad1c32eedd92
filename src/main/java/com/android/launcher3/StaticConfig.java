/*
 * Creates composable lambda instances from content lambdas once, during class initialization, and
 * keeps the first one in CONFIG.
 */
package com.android.launcher3;

public abstract class StaticConfig {
    public static final ComposableLambdaInstance CONFIG;

    static {
        CONFIG = ComposeFactories.composableLambdaInstance(-711844679,
                ContentLambdas.configContent,
                false
        );

        // The second instance is created but not stored.
        ComposeFactories.composableLambdaInstance(-713969278,
                ContentLambdas.secondaryContent,
                false
        );
    }
}
