// Stand-in for the UI toolkit's modifier (see ComposerImpl): what it does to the view of the node
// that it is given to. Modifiers chain with then(). As a function of no arguments (the type that
// the files also call Modifier) it gives itself.
package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

public interface UiModifier extends Modifier {
    void applyTo(View view);

    default UiModifier then(UiModifier other) {
        return view -> {
            applyTo(view);
            other.applyTo(view);
        };
    }

    @Override
    default Object invoke() {
        return this;
    }

    /** Applies modifier to view, where it is a UI modifier. */
    static void apply(Modifier modifier, View view) {
        if (modifier instanceof UiModifier) ((UiModifier) modifier).applyTo(view);
    }

    /** The view's layout parameters, made ones that keep margins; the view has them from now on. */
    static ViewGroup.MarginLayoutParams params(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params
                : params == null ? new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.MarginLayoutParams(params);
        view.setLayoutParams(margins);
        return margins;
    }

    /** Density-independent pixels in the view's pixels. */
    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
