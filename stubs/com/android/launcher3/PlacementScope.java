// Stand-in for the UI toolkit's scope of a layout's placing: it puts placeables at their positions.
package com.android.launcher3;

public final class PlacementScope {
    /** Puts node's view at position: x in the high 32 bits, y in the low ones, in pixels. */
    public static void place(PlacementScope scope, PlaceableNode node, long position) {
        node.view.setX((int) (position >> 32));
        node.view.setY((int) position);
    }
}
