package com.android.launcher3;

import android.content.Context;
import android.view.ViewGroup;

/** A view group whose drawable state is refreshed by a runnable that it posts. */
public abstract class StatefulViewGroup extends ViewGroup {
    public Runnable pendingStateRunnable;

    public StatefulViewGroup(Context context) {
        super(context);
    }

    /**
     * Overridden to make drawableStateChanged public; it only calls the parent's.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
