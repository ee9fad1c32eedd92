package com.android.launcher3;

/** How far a navigation pops the back stack: inclusive pops the route it names too. */
public final class PopUpToBuilder {
    /**
     * False by default, so the named route stays on the stack.
     */
    public boolean inclusive;
}
