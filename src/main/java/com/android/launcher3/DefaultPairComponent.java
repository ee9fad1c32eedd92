package com.android.launcher3;

/** The shared second part of every {@link DispatcherPair}. */
public final class DefaultPairComponent implements PairComponent {
    /**
     * One instance shared by every pair; the class holds no state that could differ.
     */
    public static final DefaultPairComponent INSTANCE = new DefaultPairComponent();
}
