/*
 * Holds a deep shortcut's view, its loaded info and shortcut, and the popup that shows them, so
 * that a later run applies them to the view in one call.
 */
package com.android.launcher3;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

/** Shows a loaded deep shortcut in its popup row, on the UI thread (kind 1). */
public final class BindShortcutRunnable implements Runnable {
    public final DeepShortcutView view;
    public final ShortcutInfo info;
    public final ShortcutCandidate shortcut;
    public final PopupContainerWithArrow container;
    public final int kind;

    public BindShortcutRunnable(DeepShortcutView view, ShortcutInfo info, ShortcutCandidate shortcut,
            PopupContainerWithArrow container, int kind) {
        this.view = view;
        this.info = info;
        this.shortcut = shortcut;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every field is final, so each run applies the same info, shortcut and container to the
        // view.
        view.applyShortcutInfo(info, shortcut, container);
    }
}
