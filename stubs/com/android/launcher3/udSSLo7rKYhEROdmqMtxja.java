// Stand-in for the UI runtime's composable lambda (see ComposerImpl): a block that runs in a
// restart group of its key, and runs again there when a state it read changes.
package com.android.launcher3;

public final class udSSLo7rKYhEROdmqMtxja {
    public final int key;
    /** A Function3 of the lambda's argument, the composer and the changed flags. */
    public final Object block;
    public final boolean tracked;

    public udSSLo7rKYhEROdmqMtxja(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public final Object gLvtUKGv25jmIVTepz6fNdQy(Object argument, ComposerImpl composer, int changed) {
        composer.startRestartGroup(key);
        Object result = ((Function3) block).invoke(argument, composer, changed);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((c, flags) -> gLvtUKGv25jmIVTepz6fNdQy(argument, (ComposerImpl) c, changed));
        return result;
    }
}
