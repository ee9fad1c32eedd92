package com.android.launcher3;

/** A map entry whose value can be set. */
public interface MutableEntry {
}
