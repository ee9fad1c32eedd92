package com.android.launcher3;

/** A load that has succeeded. */
public final class SuccessFrame implements Frame {
}
