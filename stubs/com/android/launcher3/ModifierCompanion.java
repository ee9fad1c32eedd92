// Stand-in for the UI toolkit's empty modifier, which the others chain onto (see UiModifier).
package com.android.launcher3;

import android.view.View;

public final class ModifierCompanion implements UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion Companion = INSTANCE;

    @Override
    public void applyTo(View view) {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }
}
