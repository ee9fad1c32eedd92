package com.android.launcher3;

/** Told when its layout's transitions have all ended. */
public interface LayoutTransitionHost {
    /**
     * Called after the last of the layout's transitions has ended, not once for each transition.
     */
    void onLayoutTransitionsFinished();
}
