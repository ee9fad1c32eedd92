package com.android.launcher3;

/** Gives an item's span in the grid (a Placeholder). */
public interface SpanProvider {
    Object getSpan(LazySpanProviderScope scope, int index);
}
