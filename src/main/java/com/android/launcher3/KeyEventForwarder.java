/*
 * Adapts a KeyEventDelegate to KeyEventMatcher, so a key event matches exactly when the delegate's
 * dispatchKeyEvent returns true for it.
 */
package com.android.launcher3;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventMatcher {

    public final KeyEventDelegate delegate;
    public KeyEventForwarder(KeyEventDelegate delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final boolean matches(KeyEvent keyEvent)
    {
        return delegate.dispatchKeyEvent(keyEvent);
    }
}
