// Stand-in for the UI runtime's restart scope (see ComposerImpl): a restart group's scope, which
// the group's code gives the block that runs the group again, and which states invalidate.
package com.android.launcher3;

public final class RecomposeScopeImpl implements RestartScope {
    final ComposerImpl composer;
    final ComposerImpl.Group group;
    Function2 block;
    boolean invalid;

    RecomposeScopeImpl(ComposerImpl composer, ComposerImpl.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** The block that composes the group again, with the composer and the changed flags. */
    @Override
    public final void updateScope(Function2 block) {
        this.block = block;
    }
}
