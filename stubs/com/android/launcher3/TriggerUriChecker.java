// Stand-in for the measurement library's check of the trigger URIs that the ad services give.
package com.android.launcher3;

public abstract class TriggerUriChecker {
    public Measurement holder;

    public abstract boolean isSupported();

    public abstract boolean isEnabled();
}
