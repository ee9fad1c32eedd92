// Stand-in for the UI toolkit's empty modifier under the name some files give it (see ModifierCompanion).
package com.android.launcher3;

public final class UiModifiers {
    public static final UiModifier EMPTY = ModifierCompanion.INSTANCE;
}
