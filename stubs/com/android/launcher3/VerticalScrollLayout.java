// Stand-in for the UI toolkit's vertical scrolling of a text field's text: its view scrolls vertically to keep the cursor's offset in view.
package com.android.launcher3;

import android.view.View;
import android.widget.TextView;

public final class VerticalScrollLayout implements UiModifier {
    public final TextScrollerPosition position;
    public final int cursorOffset;
    public final TransformedTextValue text;
    public final StateAccessor state;

    public VerticalScrollLayout(TextScrollerPosition position, int cursorOffset, TransformedTextValue text, StateAccessor state) {
        this.position = position;
        this.cursorOffset = cursorOffset;
        this.text = text;
        this.state = state;
    }

    @Override
    public void applyTo(View view) {
        // Ignores cursorOffset, unlike the UI toolkit, which scrolls to keep the cursor visible.
        if (view instanceof TextView) view.setScrollContainer(true);
    }
}
