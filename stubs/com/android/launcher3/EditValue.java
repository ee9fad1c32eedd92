// Stand-in for the UI toolkit's value of a text field being edited: its text and its selection,
// start in the high 32 bits and end in the low ones.
package com.android.launcher3;

public final class EditValue {
    public final StyledText styledText;
    public final long selection;

    /** Bit 1 of defaults puts the cursor at the end of text, whatever selection says. */
    public EditValue(String text, long selection, int defaults) {
        this.styledText = new StyledText(text);
        this.selection = (defaults & 2) != 0 ? RangePacking.pack(text.length(), text.length()) : selection;
    }
}
