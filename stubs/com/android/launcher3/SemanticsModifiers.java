// Stand-in for the UI toolkit's semantics modifier. The stand-in keeps no semantics tree: the
// views' own accessibility serves, and the modifier is the one it is given.
package com.android.launcher3;

public final class SemanticsModifiers {
    public static UiModifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : UiModifiers.EMPTY;
    }
}
