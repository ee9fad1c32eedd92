package com.android.launcher3;

import android.view.View;
import android.widget.EditText;

/** The end icon of a text field that clears it; the icon shows while there is text. */
public class ClearTextDelegate {
    public EditText editText;
    public final View endIcon;

    public ClearTextDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshIconState() {
        // A null field counts as empty, so the icon stays hidden until a field is set.
        endIcon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
