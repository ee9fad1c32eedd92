package com.android.launcher3;

/** What a {@link WeakValueReference} refers to weakly. */
public interface Referent {
}
