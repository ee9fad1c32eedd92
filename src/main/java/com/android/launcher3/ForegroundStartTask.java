/*
 * Posts a worker's foreground notification and then settles the shared future. The notification is
 * keyed by the worker's id string plus the ForegroundInfo's notification id. A later post with the
 * same pair therefore replaces it.
 */
package com.android.launcher3;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ForegroundInfo;

import java.util.UUID;

/** Shows a worker's foreground notification, unless its update was cancelled, then completes the update. */
public final class ForegroundStartTask implements Runnable {
    public final SystemForegroundHandler handler;
    public final ResultFuture<Void> future;
    public final UUID id;
    public final ForegroundInfo info;
    public final Context context;

    public ForegroundStartTask(SystemForegroundHandler handler, ResultFuture<Void> future, UUID id, ForegroundInfo info,
                               Context context, int kind) {
        this.handler = handler;
        this.future = future;
        this.id = id;
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (!future.isCancelled()) {
                context.getSystemService(NotificationManager.class).notify(id.toString(), info.getNotificationId(),
                        info.getNotification());
            }
            // This line is reached whether or not the post was skipped, so callers waiting on the
            // future are released either way.
            future.set(null);
        } catch (RuntimeException e) {
            future.setFailure(e);
        }
    }
}
