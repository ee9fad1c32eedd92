package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

/** Moves the launcher's items, and tells an accessibility service's user where one went. */
public final class ItemMoveAction {
    public final Launcher launcher;

    public ItemMoveAction(Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * Shows {@code item}, already written at its new place, there, and announces the move. The
     * bind waits for the next frame, so that a page that the move made is laid out first.
     */
    public void onItemMoved(ItemInfo item) {
        // The bind is posted even when this runs on the main thread, which defers it past the
        // current message.
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(item, this, 18));
    }
}
