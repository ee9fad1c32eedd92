// Stand-in for the UI toolkit's default shapes, from the smallest corners to the largest (see Shapes).
package com.android.launcher3;

public final class ShapeDefaults {
    public static final RoundedShape EXTRA_SMALL = new RoundedShape(4);
    public static final RoundedShape SMALL = new RoundedShape(8);
    public static final RoundedShape MEDIUM = new RoundedShape(12);
    public static final RoundedShape LARGE = new RoundedShape(16);
    public static final RoundedShape EXTRA_LARGE = new RoundedShape(28);
}
