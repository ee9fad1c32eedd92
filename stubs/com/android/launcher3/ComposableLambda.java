// Stand-in for the UI runtime's composable lambda of the composer and the changed flags (or of an
// argument, the composer and the flags): its block runs in a restart group of its key, and runs
// again there when a state that it read changes (see ComposerImpl).
package com.android.launcher3;

public final class ComposableLambda implements Function2, Function3 {
    public final int key;
    /** A Function2 of the composer and the flags, or a Function3 of an argument, the composer and the flags. */
    public Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(key);
        Object result = ((Function2) block).invoke(composerImpl, changed);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) scope.updateScope(this::invoke);
        return result;
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(key);
        Object result = ((Function3) block).invoke(argument, composerImpl, changed);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) scope.updateScope((c, flags) -> invoke(argument, c, flags));
        return result;
    }
}
