package com.android.launcher3;

/** A load that has failed. */
public final class FailureFrame implements Frame {
}
