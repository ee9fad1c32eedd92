package com.android.launcher3;

import android.os.Bundle;

/** A destination of a deep link, with its arguments. */
public final class DestinationEntry {
    public final int destId;
    public final Bundle args;

    public DestinationEntry(int destId, Bundle args) {
        this.destId = destId;
        // The bundle is kept as given, so later changes to it show through args.
        this.args = args;
    }
}
