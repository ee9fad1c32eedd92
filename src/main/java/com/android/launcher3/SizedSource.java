package com.android.launcher3;

/** A source that knows how many elements it has. */
public interface SizedSource {
    int size();
}
