package com.android.launcher3;

/** A value that a node is updated with. */
public interface NodeValue {
}
