package com.android.launcher3;

/** A body that suspends. */
public interface SuspendBody {
}
