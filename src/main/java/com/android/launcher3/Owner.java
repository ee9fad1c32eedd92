package com.android.launcher3;

/** What owns a node: a layout that may be attached or not. */
public interface Owner {
    /**
     * False while the owning layout is not attached.
     */
    boolean isAttached();
}
