// Stand-in for the UI toolkit's basic text field: an EditText, inside the decoration box that the
// caller gives. What the user types goes to onValueChange; the field shows the value that the
// composable is given, so a value that the caller keeps unchanged or cuts back undoes the typing.
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;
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
            Object[] tag = (Object[]) field.getTag();
            tag[1] = value;
            show(field);
            tag[0] = onValueChange;
            field.setEnabled(enabled);
            // readOnly makes the field unfocusable here, while Compose keeps a read-only field
            // focusable so its text can be selected and copied.
            field.setFocusable(!readOnly);
            field.setSingleLine(singleLine);
            if (!singleLine) field.setMaxLines(maxLines);
            // Only NUMBER is mapped here, unlike Compose; visualTransformation is also ignored,
            // while Compose applies it.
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
                // The selection and composition are lost here, while Compose passes the field's
                // selection along with its text.
                return onValueChange.invoke(new TextFieldValue((String) text));
            }
        }, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }

    static View newField(android.content.Context context) {
        EditText field = new EditText(context);
        Object[] tag = {null, ""};
        field.setTag(tag);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tag[0] == null) return;
                ((Function1) tag[0]).invoke(s.toString());
                // After the recomposition that a changed value posts, the field shows the value it was given.
                new Handler(Looper.getMainLooper()).post(() -> show(field));
            }
        });
        return field;
    }

    /** Puts the value that the field was last given back into it, if its text differs, without telling the listener. */
    static void show(EditText field) {
        Object[] tag = (Object[]) field.getTag();
        String value = (String) tag[1];
        if (value.contentEquals(field.getText())) return;
        Object listener = tag[0];
        tag[0] = null;
        field.setText(value);
        field.setSelection(value.length());
        tag[0] = listener;
    }
}
