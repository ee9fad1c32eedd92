package com.android.launcher3;

/** A value wrapped onto a target, and a string of the composition's resources. */
public final class LpPeDCykXuxNvORZjHXUCCd0hNK {
    public static dz96Z37sBHtPEpVZpHMRSZk sDhbN7t4oXM6KrkzYLo(Mn2mpU3fPihINx1h9hYpiXM value, DTA3fU8fewB target) {
        return new dz96Z37sBHtPEpVZpHMRSZk(value, target);
    }

    /** The string resource id, from the context of the composer's host. */
    public static String LxNGp1qaBHSYx2DzRT(int id, ComposerImpl composer) {
        return composer.host.getContext().getString(id);
    }
}
