package com.android.launcher3;

/** A clickable node: its interactions, whether it is enabled, its click, and the nodes it holds. */
public abstract class AbstractClickableNode extends AbstractNode {
    public final InteractionSource interactionSource;
    public final boolean enabled;
    public final ClickAction onClick;
    public final InteractionData interactionData = new InteractionData();

    public AbstractClickableNode(InteractionSource interactionSource, boolean enabled, ClickAction onClick) {
        // Kind set 0 and no parent, so a clickable node starts as a root.
        super(0, null);
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public final void addNode(AbstractNode node) {
        // Only the parent link is set; this node keeps no list of what it holds.
        node.parent = this;
    }

    public abstract BaseIndicationNode getIndicationNode();
}
