// Stand-in for the UI toolkit's composed-modifier factory of a text field's text style (see ComposedModifiers): the
// modifier it is given, which the stand-in's views size and style themselves within.
package com.android.launcher3;

public final class TextStyleLambda implements Function3 {
    public final int kind;
    public final TextStyleSpec style;

    public TextStyleLambda(int kind, TextStyleSpec style) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
