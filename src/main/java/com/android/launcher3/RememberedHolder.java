package com.android.launcher3;

/** A holder that a composition remembers. */
public final class RememberedHolder {
}
