package com.android.launcher3;

import android.view.View;

/** Looks at each item the launcher shows, with its view. */
public interface ViewItemOperator {
    boolean evaluate(View view, ItemInfo info);
}
