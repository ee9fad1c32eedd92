// Stand-in for the UI runtime's composable lambda (see ComposerImpl): a block that runs in a
// restart group of its key, and runs again there when a state it read changes.
package com.android.launcher3;

public final class ComposableLambdaInstance {
    public final int key;
    /** A Function3 of the lambda's argument, the composer and the changed flags. */
    public final Object block;
    public final boolean tracked;

    public ComposableLambdaInstance(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public final Object invoke(Object argument, ComposerImpl composer, int changed) {
        composer.startRestartGroup(key);
        Object result = ((Function3) block).invoke(argument, composer, changed);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((c, flags) -> invoke(argument, (ComposerImpl) c, changed));
        return result;
    }
}
