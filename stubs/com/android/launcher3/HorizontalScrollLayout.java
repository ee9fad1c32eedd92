// Stand-in for the UI toolkit's horizontal scrolling of a text field's text: its view scrolls horizontally to keep the cursor's offset in view.
package com.android.launcher3;

import android.view.View;
import android.widget.TextView;

public final class HorizontalScrollLayout implements UiModifier {
    public final TextScrollerPosition position;
    public final int cursorOffset;
    public final TransformedTextValue text;
    public final StateAccessor state;

    public HorizontalScrollLayout(TextScrollerPosition position, int cursorOffset, TransformedTextValue text, StateAccessor state) {
        this.position = position;
        this.cursorOffset = cursorOffset;
        this.text = text;
        this.state = state;
    }

    @Override
    public void applyTo(View view) {
        // Unlike the toolkit, never scrolls to the cursor.
        if (view instanceof TextView) view.setScrollContainer(true);
    }
}
