// Stand-in for the UI toolkit's text composable: a line of text, as a TextView (see ComposerImpl).
package com.android.launcher3;

import android.view.View;
import android.widget.TextView;

public final class Texts {
    /** Shows text in a node of key; the view, for the caller to style. */
    public static TextView text(CharSequence text, int key, ComposerImpl composer) {
        TextView view = (TextView) composer.startNode(key, context -> (View) new TextView(context));
        if (!text.toString().contentEquals(view.getText())) view.setText(text);
        composer.endNode();
        return view;
    }
}
