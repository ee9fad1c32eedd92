package com.android.launcher3;

/** A node of the UI toolkit's modifier tree: its kinds, the node it hangs under, and whether it tracks its owner. */
public abstract class AbstractNode {
    public final int kindSet;
    /**
     * Null for a root; a clickable node's addNode sets it.
     */
    public AbstractNode parent;
    public boolean trackingEnabled;

    public AbstractNode(int kindSet, AbstractNode parent) {
        this.kindSet = kindSet;
        this.parent = parent;
    }
}
