package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;
import android.util.Pair;

/**
 * Takes the shortcuts that other apps ask the launcher to add (INSTALL_SHORTCUT) and queues them
 * through {@link InstallShortcutHandler}: they are added when the launcher listens and nothing
 * (flag 4: a drag on the workspace) keeps the queue closed.
 */
public final class InstallShortcutReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    /** The flags that keep the queue closed. */
    public static int installQueueDisabledFlags;
    static InstallShortcutHandler handler;

    @Override
    public void onReceive(Context context, Intent data) {
        // Broadcasts with any other action are ignored.
        if (!ACTION_INSTALL_SHORTCUT.equals(data.getAction())) return;
        // Msg 1 can't store a shortcut with nothing to open
        if (data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT) == null) {
            Log.e("InstallShortcutReceiver", "Invalid install shortcut intent");
            return;
        }
        // An item from this broadcast always belongs to this process's user.
        queuePendingItem(new PendingItem(data, Process.myUserHandle(), context), context);
    }

    static synchronized InstallShortcutHandler getHandler() {
        // The handler is made once, on first use, on the model's worker looper. It is synchronized
        // so two threads can't each make one.
        if (handler == null) handler = new InstallShortcutHandler(LauncherModel.getWorkerLooper(), 0);
        return handler;
    }

    public static void queuePendingItem(PendingItem item, Context context) {
        // The handler takes message 1 before the flush's message 2 because both are queued in
        // order on one looper. So the new item is there when the flush runs.
        getHandler().obtainMessage(1, Pair.create(context, item)).sendToTarget();
        flushInstallQueue(context);
    }

    /**
     * Setting a flag closes the queue. The queue stays closed until every set flag has been
     * cleared.
     */
    public static synchronized void enableInstallQueue(int flag) {
        InstallShortcutReceiver.installQueueDisabledFlags |= flag;
    }

    public static synchronized void disableAndFlushInstallQueue(Launcher launcher, int flag) {
        // Clearing one flag leaves the others set, and the flush does nothing while any remain.
        InstallShortcutReceiver.installQueueDisabledFlags &= ~flag;
        flushInstallQueue(launcher);
    }

    /** Adds what is queued, unless the queue is closed. */
    public static synchronized void flushInstallQueue(Context context) {
        // The message holds the application context, never the caller's activity.
        if (installQueueDisabledFlags == 0) getHandler().obtainMessage(2, context.getApplicationContext()).sendToTarget();
    }
}
