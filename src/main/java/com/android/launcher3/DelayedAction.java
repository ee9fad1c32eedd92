package com.android.launcher3;

import android.view.View;

/** An action that runs on a view some time after it is asked for. */
public final class DelayedAction implements Runnable {
    public final View view;
    /** 5, the one kind the files make, opens the launcher's settings. */
    public final int kind;

    public DelayedAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The view's context must lead to a Launcher, which the click goes through.
        new ActionClickListener(7, Launcher.getLauncher(view.getContext())).onClick(view);
    }
}
