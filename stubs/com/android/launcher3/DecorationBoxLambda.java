// Stand-in for the UI toolkit's decoration of a text field: its label above the field itself, and
// the supporting text below (see BasicTextFields).
package com.android.launcher3;

public final class DecorationBoxLambda implements Function3 {
    public final Object value;
    public final Function2 label;
    public final Function2 supportingText;

    public DecorationBoxLambda(TextFieldValue value, boolean enabled, boolean singleLine, VisualTransformation visualTransformation,
            MutableInteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, TextFieldColors colors, int changed,
            int changed1, int changed2, Shape shape) {
        this.value = value;
        this.label = label;
        this.supportingText = supportingText;
    }

    public DecorationBoxLambda(String value, boolean enabled, boolean singleLine, VisualTransformation visualTransformation,
            MutableInteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Shape shape, TextFieldColors colors,
            int changed, int changed1, int changed2) {
        this.value = value;
        this.label = label;
        this.supportingText = supportingText;
    }

    /** Composes the label, the inner field (a Function2 of the composer and the flags) and the supporting text. */
    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        // Placeholder, icons, prefix, suffix, colours and shape are ignored here, unlike Material
        // 3's decoration box, which draws them.
        if (label != null) label.invoke(composer, 0);
        ((Function2) innerTextField).invoke(composer, 0);
        if (supportingText != null) supportingText.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
