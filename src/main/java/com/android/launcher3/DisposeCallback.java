package com.android.launcher3;

/** Gives the options that a store is made with. */
public interface DisposeCallback extends ValueProvider {
}
