// Stand-in for pieces of the UI runtime under one name (see ComposerImpl): the policies that find
// no two values of a state equivalent, or equal ones (EMPTY, the default policy), and the composer
// as the updater of a node's modifiers.
package com.android.launcher3;

public final class Stub {
    public static final Function2 neverEqualPolicy = (a, b) -> Boolean.FALSE;
    public static final Function2 EMPTY = (a, b) -> java.util.Objects.equals(a, b);

    public final Composer composer;

    public Stub(Composer composer) {
        this.composer = composer;
    }
}
