package com.android.launcher3;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** The end icon of a password field that shows or masks it; the icon is active while shown. */
public class PasswordToggleDelegate {
    /**
     * Not final and may be null; refreshIconState checks it.
     */
    public EditText editText;
    public final View endIcon;

    public PasswordToggleDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshIconState() {
        // Active only while the text shows plain; a missing field or a masking transformation
        // leaves the icon inactive.
        endIcon.setActivated(editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
