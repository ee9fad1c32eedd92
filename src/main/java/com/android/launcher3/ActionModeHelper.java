/*
 * Starts and finishes an ActionMode through ActionModeCompat, reached through one shared instance,
 * after passing each argument to Intrinsics.checkNotNull under its name.
 */
package com.android.launcher3;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHelper {
    public static final ActionModeHelper instance = new ActionModeHelper();

    /**
     * The int is passed unchanged to ActionModeCompat along with the view and callback.
     */
    public final ActionMode startActionMode(View view, ActionMode.Callback callback, int i) {
        Intrinsics.checkNotNull("view", view);
        Intrinsics.checkNotNull("actionModeCallback", callback);
        return ActionModeCompat.startActionMode(view, callback, i);
    }

    public final void finishActionMode(ActionMode actionMode) {
        Intrinsics.checkNotNull("actionMode", actionMode);
        ActionModeCompat.finishActionMode(actionMode);
    }
}
