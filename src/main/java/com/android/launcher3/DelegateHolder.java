/*
 * Holds one HeldDelegate in a final field set at construction.
 */
package com.android.launcher3;

public final class DelegateHolder {
    public final HeldDelegate delegate;

    public DelegateHolder(HeldDelegate heldDelegate) {
        this.delegate = heldDelegate;
    }
}
