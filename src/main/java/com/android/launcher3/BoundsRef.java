package com.android.launcher3;

/** A part of an {@link ItemHolder}: for the measurement library, its log, by level. */
public abstract class BoundsRef {
    public HostRef verbose;
    public HostRef debug;
    public HostRef info;
    public HostRef notice;
    public HostRef warning;
}
