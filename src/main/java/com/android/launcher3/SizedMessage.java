package com.android.launcher3;

/** A message that knows its size once written. */
public interface SizedMessage {
    int getSize();
}
