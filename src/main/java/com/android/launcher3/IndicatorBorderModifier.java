/*
 * Composed modifier body that remembers an IndicatorBorder built from its six settings and returns
 * a Modifier that draws with that border. The work runs inside one composer group that is opened
 * and closed within the call.
 */
package com.android.launcher3;

public final class IndicatorBorderModifier extends Lambda implements Function3 {

    public final boolean enabled;
    public final boolean inverted;
    public final OutlineShape shape;
    public final FillBrush brush;
    public final float borderWidth;
    public final float cornerRadius;

    public IndicatorBorderModifier(boolean enabled, boolean inverted, OutlineShape shape, FillBrush brush, float borderWidth, float cornerRadius)
    {
        super(3);
        this.enabled = enabled;
        this.inverted = inverted;
        this.shape = shape;
        this.brush = brush;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg)
    {
        Modifier receiver = (Modifier)receiverArg;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        Intrinsics.check("$this$composed", receiver);
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // This startGroup pairs with end(false) below, and both must run on every path or the
        // composer's groups become unbalanced.
        composerImpl.startGroup(-891038934);
        // All six settings are passed along with the composer, so the remembered border is derived
        // from exactly these constructor values.
        StateHolder remembered = Remembered.remember(enabled, inverted,
                shape, brush, borderWidth,
                cornerRadius, composerImpl, 0);
        ModifierCompanion companion = ModifierCompanion.Companion;
        IndicatorBorder borderIndicator = (IndicatorBorder)remembered.getValue();
        Intrinsics.check("indicatorBorder", borderIndicator);
        // The draw modifier is built on the Modifier companion rather than on the receiver. It
        // gets the border's width and the border itself.
        Modifier result = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(companion, new DrawBorderLambda(borderIndicator.width, 3, borderIndicator));
        composerImpl.end(false);
        return result;
    }
}
