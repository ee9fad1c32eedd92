// Stand-in for the UI toolkit's colour spaces: the default one, sRGB, the only one the stand-in keeps.
package com.android.launcher3;

public final class ColorSpaceConstants {
    public static final Object DEFAULT = "sRGB";
}
