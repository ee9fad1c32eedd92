// Stand-in for the UI toolkit's state of a core text field: the height of one line, as a state of a DpValue.
package com.android.launcher3;

public final class TextFieldState {
    public final MutableState minSingleLineHeight = Remembered.mutableStateOf(new DpValue(0), Stub.EMPTY);
}
