package com.android.launcher3;

/** A {@link Function1} over a map entry. */
public interface EntryFunction extends Function1 {
}
