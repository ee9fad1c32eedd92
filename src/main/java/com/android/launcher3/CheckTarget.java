package com.android.launcher3;

/** A state value that a {@link CheckManager} checks. */
public interface CheckTarget extends StateValue {
}
