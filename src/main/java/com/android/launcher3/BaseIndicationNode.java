package com.android.launcher3;

/** The part of a clickable node that shows its interactions. */
public abstract class BaseIndicationNode extends AbstractNode {
    public BaseIndicationNode() {
        // Every indication node starts AbstractNode with 0 and null.
        super(0, null);
    }
}
