package com.android.launcher3;

/** A part of an {@link ItemHolder}. */
public interface SpecRef {
}
