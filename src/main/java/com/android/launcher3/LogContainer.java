package com.android.launcher3;

import android.view.View;

/** A view that holds items, and tells a logged event where one of them stands. */
public interface LogContainer {
    /**
     * Fills target and targetParent in place.
     */
    void fillInLogContainerData(View view, ItemInfo info, LogTarget target, LogTarget targetParent);
}
