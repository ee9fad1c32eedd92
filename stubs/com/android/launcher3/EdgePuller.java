// Stand-in for the UI toolkit's pulled edge of an overscroll: the platform's edge effect.
package com.android.launcher3;

import android.widget.EdgeEffect;

public final class EdgePuller {
    public final EdgeEffect effect;

    public EdgePuller(EdgeEffect effect) {
        this.effect = effect;
    }
}
