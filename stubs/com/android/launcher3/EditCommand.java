// Stand-in for the UI toolkit's command that edits a text field's value.
package com.android.launcher3;

public interface EditCommand {
    EditValue applyTo(EditValue value);
}
