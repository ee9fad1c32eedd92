// Stand-in for the UI toolkit's colour from an ARGB int (see com.android.launcher3.ArgbColor) or from its channels.
package androidx.compose.ui.graphics;

public final class ColorKt {
    /** The colour of argb, in the high 32 bits of the value. */
    public static long Color(int argb) {
        return ((long) argb) << 32;
    }

    /** The sRGB colour of red, green, blue and alpha from 0 to 1, in the high 32 bits; only sRGB is kept. */
    public static long Color(float red, float green, float blue, float alpha, Object colorSpace) {
        int argb = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
        return Color(argb);
    }
}
