package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/** Hands the model's events to the launcher that listens, on its UI thread. */
public final class EventQueue {
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile, because it may be set from any thread and is read on the main thread when each
     * event runs.
     */
    volatile Launcher listener;

    public Launcher getListener() {
        return listener;
    }

    public void setListener(Launcher listener) {
        this.listener = listener;
    }

    public void post(EventTask event) {
        handler.post(() -> {
            // Read once, so a listener cleared meanwhile can't turn null between the check and the
            // call. With no listener, the event is dropped.
            Launcher launcher = listener;
            if (launcher != null) event.run(launcher);
        });
    }
}
