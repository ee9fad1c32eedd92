package com.android.launcher3;

/** An entry whose value {@link ValueExtractor} reads. */
public final class ValueEntry {
    public Object value;
}
