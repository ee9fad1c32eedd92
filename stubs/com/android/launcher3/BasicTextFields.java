// Stand-in for the UI toolkit's basic text field: an EditText, inside the decoration box that the
// caller gives. What the user types goes to onValueChange; the field shows the value that the
// composable is given, so a value that the caller keeps unchanged undoes the typing (see ComposerImpl).
package com.android.launcher3;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class BasicTextFields {
    /** The field of a String value. */
    public static void basicStringTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransformation visualTransformation, Object onTextLayout, MutableInteractionSource interactionSource,
            SolidColor cursorBrush, ComposableLambda decorationBox, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        View box = composerImpl.startNode(1474544453, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        });
        UiModifier.apply(modifier, box);
        Function2 innerTextField = (c, flags) -> {
            EditText field = (EditText) ((ComposerImpl) c).startNode(1474544454, BasicTextFields::newField);
            Function1[] listener = (Function1[]) field.getTag();
            listener[0] = null;
            if (!value.contentEquals(field.getText())) {
                field.setText(value);
                field.setSelection(value.length());
            }
            listener[0] = onValueChange;
            field.setEnabled(enabled);
            field.setFocusable(!readOnly);
            field.setSingleLine(singleLine);
            if (!singleLine) field.setMaxLines(maxLines);
            int inputType = keyboardOptions.keyboardType == KeyboardTypeValues.NUMBER ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
            if (field.getInputType() != inputType) field.setInputType(inputType);
            ((ComposerImpl) c).endNode();
            return Unit.INSTANCE;
        };
        decorationBox.invoke(innerTextField, composerImpl, 0);
        composerImpl.endNode();
    }

    /** The field of a TextFieldValue: its text, with the value of the typed text to onValueChange. */
    public static void basicTextField(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransformation visualTransformation, Object onTextLayout, MutableInteractionSource interactionSource,
            SolidColor cursorBrush, ComposableLambda decorationBox, Composer composer, int changed, int changed1, int defaults) {
        basicStringTextField(value.text, new Function1() {
            @Override
            public Object invoke(Object text) {
                return onValueChange.invoke(new TextFieldValue((String) text));
            }
        }, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }

    static View newField(android.content.Context context) {
        EditText field = new EditText(context);
        Function1[] listener = new Function1[1];
        field.setTag(listener);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener[0] != null) listener[0].invoke(s.toString());
            }
        });
        return field;
    }
}
