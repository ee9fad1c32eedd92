/*
 * Builds a clickable node from two children: an InteractionNode with the enabled state, labels,
 * role, click action and indication, and an IndicationNode with the same interaction source and
 * click action plus the base class's interactionData. The indication goes to both children, while
 * the long-click action goes only to the IndicationNode. getIndicationNode hands that second child
 * back to the base class.
 */
package com.android.launcher3;

public final class ClickableElementNode extends AbstractClickableNode {
    public final InteractionNode interactionNode;
    public final IndicationNode indicationNode;
    public ClickAction indication;

    public ClickableElementNode(InteractionSource interactionSource, boolean enabled, String onClickLabel, SemanticRole role, ClickAction onClick, String onLongClickLabel, ClickAction indication, ClickAction onLongClick) {
        super(interactionSource, enabled, onClick);
        NullChecks.checkNotNullParameter("interactionSource", interactionSource);
        NullChecks.checkNotNullParameter("onClick", onClick);
        this.indication = indication;

        InteractionNode interactionNode = new InteractionNode(enabled, onClickLabel, role, onClick, onLongClickLabel, indication);
        addNode(interactionNode);

        this.interactionNode = interactionNode;

        // interactionData is read from the base class after the super call has run, and must be
        // non-null before the IndicationNode is built from it.
        InteractionData interactionData = this.interactionData;
        ClickAction indicationValue = this.indication;
        NullChecks.checkNotNullParameter("interactionData", interactionData);

        IndicationNode indicationNode2 = new IndicationNode(enabled, interactionSource, onClick, interactionData);

        // The indication and long-click action are set on the IndicationNode after construction,
        // because its constructor does not take them.
        indicationNode2.indication = indicationValue;
        ClickAction onLongClickValue = onLongClick;
        indicationNode2.onLongClick = onLongClickValue;

        addNode(indicationNode2);
        this.indicationNode = indicationNode2;
    }

    @Override
    public final BaseIndicationNode getIndicationNode() {
        return this.indicationNode;
    }
}
