package com.android.launcher3;

/** Whether a key event is one that is looked for. */
import android.view.KeyEvent;

public interface KeyEventMatcher {
    /**
     * Returns true where the event is one of those looked for.
     */
    boolean matches(KeyEvent keyEvent);
}
