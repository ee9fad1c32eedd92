package com.android.launcher3;

/** How a navigation to a route goes, as a NavActionLambda of navOptions sets it. */
public final class NavOptionsBuilder {
    /** The route stays once on top of the back stack: going to the top route again adds nothing. */
    public boolean launchSingleTop;
    /**
     * Defaults to false, like launchSingleTop, until the navOptions lambda sets it.
     */
    public boolean restoreState;
}
