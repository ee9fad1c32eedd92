// Stand-in for the UI toolkit's command that ends the keyboard's composing; the stand-in keeps no
// composing region, so the value stays as it is.
package com.android.launcher3;

public final class FinishComposingCommand implements EditCommand {
    @Override
    public EditValue applyTo(EditValue value) {
        return value;
    }
}
