// Stand-in for the UI toolkit's content of a core text field's layout: the field itself, an
// EditText showing the value's text.
package com.android.launcher3;

import android.view.View;
import android.widget.EditText;

/**
 * Builds a single EditText in a key-0 node and applies only the text, single-line and read-only
 * flags; the callback, state, IME options, keyboard actions and maxLines go unused, unlike the UI
 * toolkit's field.
 */
public final class CoreTextFieldMeasureContent implements Function2 {
    public final TextValue value;
    public final boolean singleLine;
    public final boolean readOnly;
    public final int maxLines;

    public CoreTextFieldMeasureContent(TextLayoutCallback onTextLayout, TextFieldState state, boolean singleLine, boolean readOnly,
            InteractionSourceHolder interactionSource, TextValue value, ImeOptionsSpec imeOptions, KeyboardActionSet keyboardActions,
            int maxLines) {
        this.value = value;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        EditText field = (EditText) composerImpl.startNode(0, c -> (View) new EditText(c));
        if (!value.annotatedText.text.contentEquals(field.getText())) field.setText(value.annotatedText.text);
        field.setSingleLine(singleLine);
        field.setFocusable(!readOnly);
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
