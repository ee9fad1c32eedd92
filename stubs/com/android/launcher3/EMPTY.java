// Stand-in for the UI runtime's empty-slot marker (see ComposerImpl).
package com.android.launcher3;

public final class EMPTY {
    /** What rememberedValue gives where nothing has been remembered yet. */
    public static final Object VALUE = new Object();
}
