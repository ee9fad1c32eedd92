/*
 * Stores a clickable node's enabled flag, its click and long-click labels, its role and its click
 * actions in final fields that only the constructor sets.
 */
package com.android.launcher3;

/** The part of a clickable node that describes its clicks for accessibility. */
public final class InteractionNode extends AbstractNode {
    public final boolean enabled;
    public final String onClickLabel;
    public final SemanticRole role;
    public final ClickAction onClick;
    public final String onLongClickLabel;
    public final ClickAction indication;

    public InteractionNode(boolean enabled, String onClickLabel, SemanticRole role, ClickAction onClick, String onLongClickLabel, ClickAction indication) {
        // The base node is given 0 and null, and no field here depends on them.
        super(0, null);
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        this.onLongClickLabel = onLongClickLabel;
        this.indication = indication;
    }
}
