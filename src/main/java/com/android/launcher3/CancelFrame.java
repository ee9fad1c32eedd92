package com.android.launcher3;

/** A load that has been cancelled. */
public final class CancelFrame implements Frame {
}
