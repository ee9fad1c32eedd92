package com.android.launcher3;

/** The owner that a node is bound to. */
public interface OwnerBinding extends Owner {
}
