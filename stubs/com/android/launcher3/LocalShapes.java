// Stand-in for the UI toolkit's composition local of the theme's shapes (see Shapes).
package com.android.launcher3;

public final class LocalShapes {
    static final Shapes SHAPES = new Shapes();
    public static final CompositionLocal INSTANCE = CompositionLocal.of(composer -> SHAPES);
}
