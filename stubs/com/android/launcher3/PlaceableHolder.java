// Stand-in for the UI toolkit's measured placeable: its position, x in the high 32 bits and y in the low ones.
package com.android.launcher3;

public final class PlaceableHolder {
    public final long position;

    public PlaceableHolder(long position) {
        this.position = position;
    }
}
