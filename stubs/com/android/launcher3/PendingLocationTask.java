// Stand-in for the Play-services location task, which can't be had here: it is complete when it is
// made, and tells each listener so at once.
package com.android.launcher3;

import android.location.Location;

public final class PendingLocationTask {
    private final boolean successful;
    private final Location result;

    public PendingLocationTask(boolean successful, Location result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }

    /**
     * Calls back at once, on this thread; a Play-services Task posts the call to the main thread.
     */
    public PendingLocationTask addOnCompleteListener(TaskCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
