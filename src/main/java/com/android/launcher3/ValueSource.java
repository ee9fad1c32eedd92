package com.android.launcher3;

/** What a {@link NumberProvider} reads a number from. */
public interface ValueSource {
}
