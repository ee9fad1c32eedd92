/*
 * Holds the body of a two-argument composable lambda with two rendering paths, chosen by a variant
 * fixed at construction. invoke unpacks the changed mask and delegates to renderContent. Variant 0
 * emits a padded, full-width Button with the theme's extraLarge shape and a ButtonBlock as its
 * content. Any other variant remembers a ButtonContentRef as the click action and emits a Surface
 * that uses it.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.FillElement;

public final class ButtonContentLambda extends LambdaBase implements Function2 {
    /**
     * The first constructor sets 1 and the second sets 0, so the constructor used picks the path
     * in renderContent.
     */
    public final int variant;
    /**
     * Its type depends on the variant: ButtonSpec for 0, ButtonContent otherwise. The casts in
     * renderContent rely on the constructor pairing.
     */
    public final Object content;
    public final String label;
    public final Action action;
    public final boolean secondary;
    /**
     * Holds a ButtonExtra for variant 0 and an Action otherwise. The field is read with a matching
     * cast.
     */
    public final Object extra;

    public ButtonContentLambda(ButtonContent content, String label, Action action, Action extra, boolean secondary) {
        super(2);
        this.variant = 1;
        this.content = content;
        this.label = label;
        this.action = action;
        this.extra = extra;
        this.secondary = secondary;
    }

    public ButtonContentLambda(String label, ButtonSpec content, boolean secondary, Action action, ButtonExtra extra) {
        super(2);
        this.variant = 0;
        this.label = label;
        this.content = content;
        this.secondary = secondary;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is the composer's changed bit mask, which the skip checks below
        // test.
        int changed = ((Number) p2).intValue();
        switch (this.variant) {
            case 0:
                renderContent((Composer) p1, changed);
                break;
            default:
                renderContent((Composer) p1, changed);
        }
        // Both branches render the same way, and the lambda always yields Unit.
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                // Nothing changed and the composer allows skipping
                if (((changed & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                FillElement element = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                Intrinsics.checkNotNullParameter("other", element);
                // Pads the full-width fill modifier by 12 and 16 before it is handed to Button.
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(element, 12, 16);
                CompositionLocal localShapes = LocalShapes.INSTANCE;
                // The shape comes from the current LocalShapes, so a theme change reaches the
                // button on recomposition.
                Shape shape = ((Shapes) ((ComposerImpl) composer).consume(localShapes)).extraLarge;
                ButtonBlock block = new ButtonBlock(this.label, (ButtonSpec) this.content, this.secondary, this.action, (ButtonExtra) this.extra);
                ButtonComposables.Button(padded, shape, null, null, null, ComposableLambdas.composableLambda(composer, -1240553703, block), composer, 196614, 28);
                return;
            default:
                // This is the same skip test as the other path, so unchanged inputs emit nothing
                // here either.
                if (((changed & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startGroup(-546115706);
                ButtonContent buttonContent = (ButtonContent) this.content;
                // Each captured input is compared with its value from the last composition. A
                // change in any of them marks the remembered click action stale.
                boolean dirty = composerImpl.changed(buttonContent) | composerImpl.changed(this.label)
                        | composerImpl.changedInstance(this.action);
                Action extraAction = (Action) this.extra;
                boolean invalid = dirty | composerImpl.changedInstance(extraAction) | composerImpl.changed(this.secondary);
                String label = this.label;
                Action action = this.action;
                boolean secondary = this.secondary;
                Object remembered = composerImpl.rememberedValue();
                // The ButtonContentRef is rebuilt only when an input changed or no value has been
                // stored yet. Otherwise the same instance is reused, so Surface sees a stable
                // onClick.
                if (invalid || remembered == EMPTY.VALUE) {
                    remembered = new ButtonContentRef(buttonContent, label, action, extraAction, secondary);
                    composerImpl.updateRememberedValue(remembered);
                }
                Action onClick = (Action) remembered;
                // The group is ended before Surface is emitted.
                composerImpl.end(false);
                ButtonComposables.Surface(null, null, null, false, null, null, null, false, onClick, composerImpl, 0, 255);
                return;
        }
    }
}
