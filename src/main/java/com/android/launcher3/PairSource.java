package com.android.launcher3;

/** The first part of a {@link DispatcherPair}. */
public interface PairSource {
}
