package com.android.launcher3;

/** Content that a {@link BaseContentWrapper} holds. */
public interface WrappedContent {
}
