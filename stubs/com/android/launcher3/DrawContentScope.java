// Stand-in for the UI toolkit's scope of drawing around a node's content: the content, and the
// context that it draws in.
package com.android.launcher3;

public final class DrawContentScope {
    final Runnable content;
    public final DrawingContext drawContext;

    public DrawContentScope(Runnable content, DrawingContext drawContext) {
        this.content = content;
        this.drawContext = drawContext;
    }

    public void drawContent() {
        content.run();
    }
}
