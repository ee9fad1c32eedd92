// Stand-in for the UI toolkit's colours of a text field (see Color).
package com.android.launcher3;

public final class TextFieldColors {
    public final long cursorColor;
    public final long errorCursorColor;

    public TextFieldColors(long cursorColor, long errorCursorColor) {
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
    }

    /** The cursor's colour, the error one while the field is in error. */
    public ReadableState cursorColor(boolean isError, Composer composer) {
        Color color = new Color(isError ? errorCursorColor : cursorColor);
        return () -> color;
    }
}
