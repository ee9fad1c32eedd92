package com.android.launcher3;

/** A part of an {@link ItemHolder}: for the measurement library, its log, a channel for each level. */
public abstract class BoundsRef {
    public HostRef verbose;
    public HostRef debug;
    public HostRef info;
    public HostRef notice;
    public HostRef warning;
    public HostRef levelOne;
    public HostRef levelTwoPrimary;
    public HostRef levelTwoDefault;
    public HostRef levelTwoSecondary;
    public HostRef levelThreePrimary;
    public HostRef levelThreeDefault;
    public HostRef levelThreeSecondary;
    public HostRef levelFour;
    public HostRef otherLevel;
}
