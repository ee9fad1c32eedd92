// Stand-in for the UI toolkit's screen layout: the screen's content in a column, which scrolls.
package com.android.launcher3;

import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ScreenLayouts {
    /** content (a Function2 of the composer and the flags) in a column with modifier; the bars aren't used. */
    public static void screenLayout(UiModifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object actionButton,
            Function2 content, ComposerImpl composer, int changed, int defaults) {
        composer.startNode(-1812445331, context -> new ScrollView(context));
        LinearLayout column = (LinearLayout) composer.startNode(-1812445332, context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        });
        if (modifier != null) modifier.applyTo(column);
        content.invoke(composer, 0);
        composer.endNode();
        composer.endNode();
    }
}
