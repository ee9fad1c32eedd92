package com.android.launcher3;

import java.util.ArrayList;

/**
 * Holds the shortcuts that apps ask to add while something (flag 4: a drag on the workspace)
 * keeps the queue closed; they are added when the last flag is cleared.
 */
public final class InstallShortcutReceiver {
    static int disabledFlags;
    static final ArrayList<Runnable> pending = new ArrayList<>();

    public static synchronized void enableInstallQueue(int flag) {
        disabledFlags |= flag;
    }

    public static synchronized void disableAndFlushInstallQueue(Launcher launcher, int flag) {
        disabledFlags &= ~flag;
        if (disabledFlags != 0) return;
        for (Runnable install : pending) launcher.runOnUiThread(install);
        pending.clear();
    }

    /** Runs {@code install} now, or once the queue opens. */
    public static synchronized void queueInstall(Launcher launcher, Runnable install) {
        if (disabledFlags == 0) launcher.runOnUiThread(install);
        else pending.add(install);
    }
}
