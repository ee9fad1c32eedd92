package com.android.launcher3;

/** Finds out whether a TLS socket adapter can be used here. */
public final class AvailabilityProbe {
}
