package com.android.launcher3;

/** Holds a piece of content for the one that wraps it. */
public abstract class BaseContentWrapper {
    public final WrappedContent content;

    public BaseContentWrapper(WrappedContent content) {
        // The wrapped content is fixed at construction and cannot be replaced later.
        this.content = content;
    }
}
