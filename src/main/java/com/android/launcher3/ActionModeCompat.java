/*
 * Starts a view's action mode of a given type and finishes one, each through the platform's own
 * call.
 */
package com.android.launcher3;

/** Action modes of views. */
import android.view.ActionMode;
import android.view.View;

public final class ActionModeCompat {
    /**
     * The type picks the mode's kind, such as floating or primary.
     */
    public static ActionMode startActionMode(View view, ActionMode.Callback callback, int type) {
        return view.startActionMode(callback, type);
    }

    public static void finishActionMode(ActionMode actionMode) {
        actionMode.finish();
    }
}
