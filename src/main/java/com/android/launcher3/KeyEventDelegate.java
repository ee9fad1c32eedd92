package com.android.launcher3;

/** What handles key events: whether it handled one. */
import android.view.KeyEvent;

public interface KeyEventDelegate {
    /**
     * Returns true where this delegate handled the event.
     */
    boolean dispatchKeyEvent(KeyEvent keyEvent);
}
