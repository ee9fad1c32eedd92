// Stand-in for the UI toolkit's value of a core text field: its text and its packed selection.
package com.android.launcher3;

public final class TextValue {
    public final StyledText annotatedText;
    public final long selection;

    public TextValue(StyledText annotatedText, long selection) {
        this.annotatedText = annotatedText;
        this.selection = selection;
    }
}
