// Stand-in for the UI toolkit's colour from its channels (see ColorKt).
package androidx.compose.ui.graphics;

public final class pMhLa1d7vqiFq {
    /** The sRGB colour of red, green, blue and alpha from 0 to 1, in the high 32 bits; only sRGB is kept. */
    public static long v5SgEePR13uDoFfYPLRzC(float red, float green, float blue, float alpha, Object colorSpace) {
        int argb = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
        return ColorKt.Color(argb);
    }
}
