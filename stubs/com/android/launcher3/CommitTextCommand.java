// Stand-in for the UI toolkit's command that puts text in place of the selection, with the cursor after it.
package com.android.launcher3;

public final class CommitTextCommand implements EditCommand {
    public final StyledText text;
    public final int newCursorPosition;

    public CommitTextCommand(StyledText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public EditValue applyTo(EditValue value) {
        String old = value.styledText.text;
        int start = Math.min((int) (value.selection >> 32), (int) value.selection);
        int end = Math.max((int) (value.selection >> 32), (int) value.selection);
        // newCursorPosition is ignored here, while Compose places the cursor by it (after the text
        // only for 1).
        int cursor = start + text.text.length();
        return new EditValue(old.substring(0, start) + text.text + old.substring(end), RangePacking.pack(cursor, cursor), 0);
    }
}
