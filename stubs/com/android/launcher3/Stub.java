// Stand-in for two pieces of the UI runtime under one name (see ComposerImpl): the policy that finds
// no two values of a state equivalent, and the composer as the updater of a node's modifiers.
package com.android.launcher3;

public final class Stub {
    public static final Function2 neverEqualPolicy = (a, b) -> Boolean.FALSE;

    public final Composer composer;

    public Stub(Composer composer) {
        this.composer = composer;
    }
}
