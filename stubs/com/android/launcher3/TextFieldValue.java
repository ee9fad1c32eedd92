// Stand-in for the UI toolkit's value of a text field: its text (see BasicTextFields).
package com.android.launcher3;

public final class TextFieldValue {
    public final String text;

    public TextFieldValue(String text) {
        this.text = text;
    }
}
