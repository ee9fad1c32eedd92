/*
 * When run, it posts a PostedCallback wrapping itself onto the executor of the holder's scheduler,
 * which is cast to TaskScheduler; the stored delay and start time travel with it.
 */
package com.android.launcher3;

public final class DelayedRunnable implements Runnable {
    public final long delayMillis;
    public final ContentHolder holder;
    public final long startMillis;

    public DelayedRunnable(ContentHolder contentHolder, long j, long j2) {
        this.holder = contentHolder;
        this.delayMillis = j;
        this.startMillis = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((TaskScheduler) this.holder.scheduler).getExecutor().post(new PostedCallback(25, this));
    }
}
