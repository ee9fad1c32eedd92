/*
 * Composable body of a core text field: given a composer and change flags, it builds the field's
 * modifier chain and lays out its inner content. It sets the field's size from the shared
 * TextFieldState and the line limits. It picks a vertical or horizontal scroll layout from the
 * scroller position's orientation, and it picks the selection offset to keep in view by comparing
 * the current selection with the one stored on the scroller position, then stores the new one. The
 * captured values are then passed on to CoreTextFieldMeasureContent for the inner measurement.
 */
package com.android.launcher3;

/**
 * Every captured value is set once in the constructor and read again on each invocation.
 */
public final class CoreTextFieldContent extends LambdaBase implements TwoArgFunction {
    public final TextScrollerPosition $scrollerPosition;
    public final KeyboardActionSet $keyboardActions;
    public final boolean $singleLine;
    public final TextLayoutCallback $onTextLayout;
    public final int $minLines;
    public final TextTransformation $visualTransformation;
    public final TextValue $textFieldValue;
    public final ImeOptionsSpec $imeOptions;
    public final UiModifier $backgroundModifier;
    public final int $maxLines;
    public final TextStyleSpec $textStyle;
    public final UiModifier $scrollModifier;
    public final InteractionSourceHolder $interactionSource;
    public final boolean $readOnly;
    public final RelocationRequester $coordinates;
    public final UiModifier $cursorModifier;
    public final UiModifier $contentModifier;
    public final TextFieldState $state;

    public CoreTextFieldContent(TextFieldState state, TextStyleSpec textStyle, int minLines, int maxLines, TextScrollerPosition scrollerPosition, TextValue textFieldValue, TextTransformation visualTransformation, UiModifier backgroundModifier, UiModifier contentModifier, UiModifier scrollModifier, UiModifier cursorModifier, RelocationRequester coordinates, TextLayoutCallback onTextLayout, boolean singleLine, boolean readOnly, InteractionSourceHolder interactionSource, ImeOptionsSpec imeOptions, KeyboardActionSet keyboardActions) {
        super(2);
        this.$state = state;
        this.$textStyle = textStyle;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$scrollerPosition = scrollerPosition;
        this.$textFieldValue = textFieldValue;
        this.$visualTransformation = visualTransformation;
        this.$backgroundModifier = backgroundModifier;
        this.$contentModifier = contentModifier;
        this.$scrollModifier = scrollModifier;
        this.$cursorModifier = cursorModifier;
        this.$coordinates = coordinates;
        this.$onTextLayout = onTextLayout;
        this.$singleLine = singleLine;
        this.$readOnly = readOnly;
        this.$interactionSource = interactionSource;
        this.$imeOptions = imeOptions;
        this.$keyboardActions = keyboardActions;
    }

    @Override  public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        ComposerImpl defaultComposer;
        // The second argument carries change flags; when its bits under mask 11 equal 2 and the
        // composer is skipping, the whole body is skipped with skipToGroupEnd instead of being
        // rebuilt.
        if ((((Number) obj2).intValue() & 11) == 2 && (defaultComposer = (ComposerImpl) composer).isSkipping()) {
            defaultComposer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Starts the chain with a minimum height taken from the state's current single-line
            // height.
            UiModifier modifier = androidx.compose.foundation.layout.SizeKt.heightIn(companion, ((DpValue)this.$state.minSingleLineHeight.getValue()).text, 0.0f, 2);
            NullChecks.checkNotNullParameter("<this>", modifier);
            NullChecks.checkNotNullParameter("textStyle", this.$textStyle);
            // Further limits the height to between minLines and maxLines lines, measured with the
            // field's text style.
            modifier = ComposedModifiers.composed(modifier, InspectorInfoDefaults.NO_INSPECTOR_INFO, new HeightInLinesFactory(this.$minLines, this.$maxLines, this.$textStyle));
            StateAccessor stateAccessor = new StateAccessor(7, this.$state);
            NullChecks.checkNotNullParameter("<this>", modifier);
            NullChecks.checkNotNullParameter("scrollerPosition", this.$scrollerPosition);
            NullChecks.checkNotNullParameter("textFieldValue", this.$textFieldValue);
            NullChecks.checkNotNullParameter("visualTransformation", this.$visualTransformation);
            ScrollOrientation ordinal = (ScrollOrientation)this.$scrollerPosition.orientationState.getValue();
            long selection = this.$textFieldValue.selection;
            // The selection packs its start in the high 32 bits and its end in the low 32 bits, so
            // for (2L << 32) | 7 the start is 2 and the end is 7.
            int i = (int)((long)selection >> 32);
            long previousSelection = this.$scrollerPosition.previousSelection;
            // Follow the start if it moved, else the end if it moved, else the lower bound
            if (((int)((long)previousSelection >> 32)) == i && ((int)(previousSelection &= 0xFFFFFFFFL) == (i = (int)(selection & 0xFFFFFFFFL)))) {
                i = TextRangeUtil.min(selection);
            }
            // Stored so that the next invocation compares against this selection; without it, the
            // check above would keep comparing against an older value.
            this.$scrollerPosition.previousSelection = selection;
            // The visually transformed text goes to the scroll layout together with the chosen
            // offset i.
            TransformedTextValue transformedText = TextTransformations.filterWithValidation(this.$visualTransformation, this.$textFieldValue.annotatedText);
            // Orientation ordinal 0 selects the vertical scroll layout and 1 the horizontal one;
            // any other ordinal throws.
            switch (ordinal.ordinal()) {
                case 0: {
                    obj2 = new VerticalScrollLayout(this.$scrollerPosition, i, transformedText, stateAccessor);
                    break;
                }
                case 1: {
                    obj2 = new HorizontalScrollLayout(this.$scrollerPosition, i, transformedText, stateAccessor);
                    break;
                }
                default: {
                    throw new UnmatchedBranchException(0);
                }
            }
            UiModifier scrollLayout = (UiModifier)obj2;
            // Chain order decides which modifier wraps which: the clip comes first, so the scroll
            // layout's offset content is cut to the field's bounds before the background and
            // content modifiers are applied.
            modifier = androidx.compose.ui.draw.ClipKt.clipToBounds(modifier).then(scrollLayout).then(this.$backgroundModifier).then(this.$contentModifier);
            NullChecks.checkNotNullParameter("<this>", modifier);
            // Adds the text-style modifier, the scroll and cursor modifiers and a bring-into-view
            // requester bound to the coordinates, then lays out the inner measuring content, which
            // gets the callbacks, flags, IME options, keyboard actions and maxLines.
            SimpleLayouts.simpleLayout(androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(ComposedModifiers.composed(modifier, InspectorInfoDefaults.NO_INSPECTOR_INFO, new TextStyleLambda(3, this.$textStyle)).then(this.$scrollModifier).then(this.$cursorModifier), this.$coordinates), ComposableLambdas.composableLambda(composer, -363167407, new CoreTextFieldMeasureContent(this.$onTextLayout, this.$state, this.$singleLine, this.$readOnly, this.$interactionSource, this.$textFieldValue, this.$imeOptions, this.$keyboardActions, this.$maxLines)), composer, 48, 0);
        }
        return UnitValue.INSTANCE;
    }
}
