// Stand-in for the measurement library's fetch of the triggers that the service holds; the service
// is absent, so there are none.
package com.android.launcher3;

public final class TriggerFetchTask implements Runnable {
    public final EventRecorder events;

    public TriggerFetchTask(EventRecorder events, int kind) {
        this.events = events;
    }

    @Override
    public void run() {
    }
}
