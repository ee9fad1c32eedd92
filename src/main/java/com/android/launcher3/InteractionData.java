package com.android.launcher3;

/** The interactions that a clickable node has under way. */
public final class InteractionData {
}
