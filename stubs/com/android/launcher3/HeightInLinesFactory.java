// Stand-in for the UI toolkit's composed-modifier factory of the height of a text field in lines (see ComposedModifiers): the
// modifier it is given, which the stand-in's views size and style themselves within.
package com.android.launcher3;

public final class HeightInLinesFactory implements Function3 {
    public final int minLines;
    public final int maxLines;
    public final TextStyleSpec style;

    public HeightInLinesFactory(int minLines, int maxLines, TextStyleSpec style) {
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.style = style;
    }

    /**
     * Skips the toolkit's height limits by line.
     */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
