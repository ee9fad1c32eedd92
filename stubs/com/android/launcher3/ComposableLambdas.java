// Stand-in for the UI runtime's maker of composable lambdas (see ComposableLambda).
package com.android.launcher3;

public final class ComposableLambdas {
    /** The lambda that this place keeps, made the first time, with block as its block now. */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(key);
        Object remembered = composerImpl.rememberedValue();
        ComposableLambda lambda;
        if (remembered == EMPTY.VALUE) {
            lambda = new ComposableLambda(key, block);
            composerImpl.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) remembered;
            // Swapping the block invalidates nothing here, while Compose's lambda recomposes the
            // places that ran the old block.
            lambda.block = block;
        }
        composerImpl.end(false);
        return lambda;
    }
}
