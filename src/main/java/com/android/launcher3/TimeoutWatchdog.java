package com.android.launcher3;

import okio.AsyncTimeout;

/** An Okio timeout whose expiry runs {@link #run()}, on Okio's watchdog thread. */
public abstract class TimeoutWatchdog extends AsyncTimeout implements Runnable {
    @Override
    protected void timedOut() {
        // Keep run short, because it occupies Okio's single watchdog thread, which serves other
        // timeouts too.
        run();
    }
}
