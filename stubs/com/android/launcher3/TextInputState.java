// Stand-in for the UI toolkit's state of a text field's input: its session with the keyboard, if
// any, its edit processor and its callback of new values.
package com.android.launcher3;

public final class TextInputState {
    public InputSession session;
    public final EditProcessor editProcessor;
    public final ValueChangeHandler onValueChange;

    public TextInputState(EditProcessor editProcessor, ValueChangeHandler onValueChange) {
        this.editProcessor = editProcessor;
        this.onValueChange = onValueChange;
    }
}
