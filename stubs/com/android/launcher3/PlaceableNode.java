// Stand-in for the UI toolkit's placeable: the view that a layout places.
package com.android.launcher3;

import android.view.View;

public final class PlaceableNode {
    public final View view;

    public PlaceableNode(View view) {
        this.view = view;
    }
}
