package com.android.launcher3;

/** What a constraint-tracking worker's result fails with when its constraints turned out unmet. */
public final class CancellationMarker extends Throwable {
}
