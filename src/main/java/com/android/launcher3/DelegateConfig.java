package com.android.launcher3;

/** How a touch delegate is made: with a listener, it animates. */
public class DelegateConfig {
    /**
     * Left null, the delegate made from this config doesn't animate.
     */
    public Object listener;
}
