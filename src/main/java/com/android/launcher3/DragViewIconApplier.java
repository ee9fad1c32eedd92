package com.android.launcher3;

import android.graphics.Path;

/**
 * Gives a drag view, on the main thread, the mask that its icon's layers are drawn in; from then
 * on the view draws the layers that {@link BackgroundTask} set up (case 19), springing behind its
 * moves.
 */
public class DragViewIconApplier implements Runnable {
    public final BackgroundTask task;
    public final Path mask;
    public final ItemInfo item;

    public DragViewIconApplier(BackgroundTask task, Path mask, ItemInfo item, int kind) {
        this.task = task;
        this.mask = mask;
        this.item = item;
    }

    @Override
    public void run() {
        // The task's payload must be a DragShadowView or this cast throws; it runs on the main
        // thread because it changes a view.
        DragShadowView view = (DragShadowView) task.payload;
        view.clipPath = mask;
        view.applyColorFilter();
    }
}
