package com.android.launcher3;

/** An operation on items that a visitor may look at before it runs. */
public abstract class ItemOperation {
    /**
     * accept only lets the visitor look; run is the step that changes items.
     */
    public abstract void accept(ItemVisitor visitor);

    public abstract void run(ItemVisitor visitor);
}
