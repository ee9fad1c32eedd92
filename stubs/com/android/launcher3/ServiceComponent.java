// Stand-in for the measurement library's client of the Play-services measurement service. The
// service is absent, so it never connects: its calls wait in its queue and no app instance id comes.
package com.android.launcher3;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceComponent extends ScopedComponent {
    final ArrayList<Runnable> queue = new ArrayList<>();

    public ServiceComponent(Measurement owner) {
        super(owner);
    }

    public void ensureInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public void clear() {
        queue.clear();
    }

    public void reconnect() {
    }

    public void requestAppInstanceId(AtomicReference<String> id) {
        synchronized (id) {
            id.notifyAll();
        }
    }

    public SessionInfo getSessionInfo(boolean forUpload) {
        return new SessionInfo(getContext().getPackageName(), SystemClock.elapsedRealtime());
    }

    public void enqueue(Runnable call) {
        queue.add(call);
    }
}
