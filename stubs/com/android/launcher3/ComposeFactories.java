// Stand-in for two helpers of the UI runtime under one name: a composable lambda's instance (see
// ComposableLambdaInstance), and a width and a height in dp packed into a long.
package com.android.launcher3;

public final class ComposeFactories {
    public static ComposableLambdaInstance composableLambdaInstance(int key, Object block, boolean tracked) {
        return new ComposableLambdaInstance(key, block, tracked);
    }

    public static long dpSize(float width, float height) {
        return ComposeHelpers.packSize(width, height);
    }
}
