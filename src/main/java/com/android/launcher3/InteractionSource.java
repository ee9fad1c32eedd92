package com.android.launcher3;

/** Where a node's interactions (presses, hovers) come from. */
public interface InteractionSource {
}
