package com.android.launcher3;

/** The second part of a {@link DispatcherPair}. */
public interface PairComponent {
}
