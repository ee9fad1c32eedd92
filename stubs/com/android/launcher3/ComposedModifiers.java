// Stand-in for the UI toolkit's composed modifier: its factory (a Function3 of the modifier, the
// composer and the flags) runs where a composer materializes it; the stand-in's nodes apply their
// modifiers to views, with no composer there, so the factory's modifier is not added.
package com.android.launcher3;

public final class ComposedModifiers {
    public static UiModifier composed(UiModifier modifier, Object inspectorInfo, Function3 factory) {
        return modifier;
    }
}
