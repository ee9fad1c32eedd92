package com.android.launcher3;

/** Told when a view it watches is attached to a window or detached from it. */
public interface ViewAttachCallback {
    void onViewDetached();

    void onViewAttached(AttachToken windowToken, DelegateConfig owner);
}
