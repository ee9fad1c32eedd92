package com.android.launcher3;

/** A node that is told of the layout that owns it. */
public interface Ownable {
    /**
     * The binding's isAttached then tells whether the owning layout is attached.
     */
    void setOwner(OwnerBinding binding);
}
