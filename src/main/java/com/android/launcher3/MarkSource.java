package com.android.launcher3;

/** What hands out {@link MarkerSlot}s. */
public interface MarkSource {
}
