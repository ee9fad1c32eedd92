package com.android.launcher3;

/** An item that a settings screen can launch: the intent that starts it. */
import android.content.Intent;

public final class ItemModel {
    /**
     * ItemController.launch starts exactly this intent.
     */
    public final Intent intent;

    public ItemModel(Intent intent) {
        this.intent = intent;
    }
}
