/*
 * A composable body that feeds either a TextFieldValue or a plain String into the matching basic
 * text field. The constructor that is called sets stateIndex, and invoke passes the composer and
 * change bits to renderContent, which branches on that index. Each branch may skip when nothing
 * changed and gives the modifier a default minimum size. It then builds a cursor brush from the
 * colors for the current error state and wraps the label, icons and other slots in a decoration
 * lambda. Finally it forwards everything to the text field with the caller's change flags
 * re-packed.
 */
package com.android.launcher3;

/**
 * The arity 2 matches the composer and change-int pair that invoke receives.
 */
public final class TextFieldContent extends Lambda implements Function2 {

    // 0: the edited value is a TextFieldValue, otherwise it is a String
    public final int stateIndex;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final boolean isError;
    /**
     * changed1, changed2 and changed are packed change-flag words from the caller. renderContent
     * moves selected 3-bit groups of them into the two flag words it passes on.
     */
    public final int changed1;
    public final int changed2;
    /**
     * Each constructor stores the value type that matches the stateIndex it sets, and the casts in
     * renderContent rely on that pairing.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final Shape shape;

    /**
     * The String variant sets stateIndex to 1, so renderContent takes its default branch and calls
     * basicStringTextField.
     */
    public TextFieldContent(Modifier modifier, TextFieldColors colors, boolean isError, int changed1, int changed2, String value, Function1 onValueChange, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, int changed, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Shape shape) {
        super(2);
        this.stateIndex = 1;
        this.modifier = modifier;
        this.colors = colors;
        this.isError = isError;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.shape = shape;
    }

    /**
     * In the TextFieldValue variant, label comes first in the parameter list and stateIndex is 0.
     * This selects the branch that can pad the top for a label.
     */
    public TextFieldContent(Function2 label, Modifier modifier, TextFieldColors colors, boolean isError, int changed1, int changed2, TextFieldValue value, Function1 onValueChange, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, int changed, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Shape shape) {
        super(2);
        this.stateIndex = 0;
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.isError = isError;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both cases unbox the change int and delegate in the same way; the split between the two
        // variants happens inside renderContent.
        switch (this.stateIndex) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderContent(Composer composer, int i) {
        switch (this.stateIndex) {
            case 0: {
                // The mask keeps bits 0, 1 and 3 of i. Only when just bit 1 is set (for example i
                // = 2, but not i = 3) and the composer reports skipping does the group end without
                // emitting anything.
                if ((i & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // With a label, the field is padded at the top to leave room for it
                Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.defaultMinSize(this.label != null
                        ? androidx.compose.foundation.layout.PaddingKt.padding(SemanticsModifiers.semantics(this.modifier,
                        true, SemanticsBlocks.DEFAULT), 0.0F,
                        TextFieldPaddings.topPadding, 0.0F, 0.0F, 13) : this.modifier,
                        ValueFieldDefaults.minWidth, ValueFieldDefaults.minHeight);
                // In the second flag word, changed1 >> 9 brings bits 13 to 15 down to the 0x70
                // slot. changed1 >> 27 brings bits 28 to 30 into the 0xe slot, changed2 << 9 lifts
                // its bits 1 to 3 into 0x1c00, and 0x30000 is always set.
                int shiftedRight = this.changed1 >> 9;
                // The cursor color comes from colors for the current isError value and is read
                // into a solid brush on each composition.
                SolidColor cursorBrush = new SolidColor(((Color) this.colors.cursorColor(this.isError, composer).getValue()).value);
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                // The argument order differs between the two branches: here shape is passed last,
                // while the String branch passes shape before colors.
                DecorationBoxLambda decorationBoxLambda = new DecorationBoxLambda(textFieldValue, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.colors, this.changed, this.changed1, this.changed2, this.shape);
                ComposableLambda decorationBox = ComposableLambdas.composableLambda(composer, -757328870, decorationBoxLambda);
                // Shifting changed1 left by 3 moves its bits 16 to 27 into bits 19 to 30, where
                // the masks 0x380000 to 0x70000000 pick four 3-bit groups. For example, changed1 =
                // 0x10000 gives 0x80000, which survives the 0x380000 mask. From changed, only the
                // groups at 0xe, 0x70, 0x1c00 and 0xe000 pass through unchanged.
                int shiftedLeft = this.changed1 << 3;
                // The caller's change flags are re-packed into the layout the text field expects
                BasicTextFields.basicTextField(textFieldValue, this.onValueChange, sizedModifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, null, this.interactionSource, cursorBrush, decorationBox, composer,
                        this.changed & 0xe | this.changed & 0x70 | this.changed & 0x1c00 | this.changed & 0xe000 | shiftedLeft & 0x380000 | shiftedLeft & 0x1c00000
                        | shiftedLeft & 0xe000000 | shiftedLeft & 0x70000000, this.changed1 >> 27 & 0xe | 0x30000 | shiftedRight & 0x70 | this.changed2 << 9 & 0x1c00,
                        4096);
                return;
            }
            default: {
                if ((i & 0xb) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // This branch adds no label padding or semantics wrapper; it only applies the
                // String field default minimum size.
                Modifier sizedModifier2 = androidx.compose.foundation.layout.SizeKt.defaultMinSize(this.modifier,
                        StringFieldDefaults.minWidth, StringFieldDefaults.minHeight);
                int shiftedRight2 = this.changed1 >> 9;
                SolidColor cursorBrush2 = new SolidColor(((Color) this.colors.cursorColor(this.isError, composer).getValue()).value);
                String text = (String) this.value;
                ComposableLambda decorationBox2 = ComposableLambdas.composableLambda(composer, -288211827, new DecorationBoxLambda(text, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.shape, this.colors, this.changed, this.changed1, this.changed2));
                int shiftedLeft2 = this.changed1 << 3;
                // The flag packing here is the same as in the TextFieldValue branch, so a change
                // to one mapping has to be made in both.
                BasicTextFields.basicStringTextField(text, this.onValueChange, sizedModifier2, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, null, this.interactionSource, cursorBrush2, decorationBox2, composer,
                        this.changed & 0xe | this.changed & 0x70 | this.changed & 0x1c00 | this.changed & 0xe000 | shiftedLeft2 & 0x380000 | shiftedLeft2 & 0x1c00000
                        | shiftedLeft2 & 0xe000000 | shiftedLeft2 & 0x70000000, this.changed1 >> 27 & 0xe | 0x30000 | shiftedRight2 & 0x70 | this.changed2 << 9 & 0x1c00,
                        4096);
                return;
            }
        }
    }
}
