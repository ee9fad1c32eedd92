/*
 * Holds a clickable node's settings: whether it is enabled, its interaction source, click action
 * and interaction data, all fixed at construction; indication and onLongClick stay null until
 * something sets them.
 */
package com.android.launcher3;

/** Shows a clickable node's interactions, and takes its indication and long click. */
public final class IndicationNode extends BaseIndicationNode {
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final ClickAction onClick;
    public final InteractionData interactionData;
    public ClickAction indication;
    public ClickAction onLongClick;

    public IndicationNode(boolean enabled, InteractionSource interactionSource, ClickAction onClick, InteractionData interactionData) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.interactionData = interactionData;
    }
}
