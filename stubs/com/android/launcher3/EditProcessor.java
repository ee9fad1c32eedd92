// Stand-in for the UI toolkit's processor of a text field's edits: the value that they change.
package com.android.launcher3;

public final class EditProcessor {
    public EditValue value;

    public EditProcessor(EditValue value) {
        this.value = value;
    }
}
