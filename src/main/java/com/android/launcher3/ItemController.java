package com.android.launcher3;

/** The model behind a screen of items: it launches them, and its coroutines run in its scope. */
import android.content.Context;

public final class ItemController {
    public final Context context;
    public final CoroutineScope scope;

    public ItemController(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    public void launch(ItemModel item) {
        // When context is not an activity, the item's intent needs FLAG_ACTIVITY_NEW_TASK to
        // start.
        context.startActivity(item.intent);
    }
}
