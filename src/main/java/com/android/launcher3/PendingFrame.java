package com.android.launcher3;

/** A load that has not finished. */
public final class PendingFrame implements Frame {
}
