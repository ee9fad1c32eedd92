package com.android.launcher3;

/** A {@link CoroutineScope}, under the name some files use. */
public interface Scope extends CoroutineScope {
    /** The entries of the navigator that this scope serves. */
    RememberEvents dispatchRememberEvents();
}
