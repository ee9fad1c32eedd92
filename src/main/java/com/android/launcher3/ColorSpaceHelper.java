/*
 * Wraps Android color space, canvas clipping and adaptive icon APIs in static methods. It holds no
 * state, and each non-empty method forwards to one framework constructor, call, field read, cast
 * or type test, so calls need no particular order.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import java.util.function.DoubleUnaryOperator;

/**
 * Static wrappers over {@code android.graphics.ColorSpace} and the adaptive icon drawables.
 */
public abstract class ColorSpaceHelper {
    public static void ensureLoaded() {}
    public static void ensureInitialized() {}
    public static ColorSpace.Named linearSrgbSpace() { return ColorSpace.Named.LINEAR_SRGB; }
    public static ColorSpace.Named displayP3Space() { return ColorSpace.Named.DISPLAY_P3; }
    public static ColorSpace.Named cieLabSpace() { return ColorSpace.Named.CIE_LAB; }
    public static ColorSpace.Named cieXyzSpace() { return ColorSpace.Named.CIE_XYZ; }
    public static ColorSpace.Named dciP3Space() { return ColorSpace.Named.DCI_P3; }
    /**
     * ColorSpace.get returns one shared instance per name.
     */
    public static ColorSpace colorSpaceOf(ColorSpace.Named name) { return ColorSpace.get(name); }
    public static ColorSpace.Rgb createRgbColorSpace(String name, float[] primaries,
            float[] whitePoint, ColorSpace.Rgb.TransferParameters params) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, params);
    }
    public static ColorSpace.Rgb createRgbColorSpaceWithTransfer(String name, float[] primaries,
            float[] whitePoint, TransferFunction oetf, TransferFunction eotf, float min,
            float max) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
    }
    /**
     * Gamma g comes first here but last in the framework constructor, so g=2.4 with a, b, c, d, e,
     * f becomes TransferParameters(a, b, c, d, e, f, 2.4).
     */
    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double g, double a,
            double b, double c, double d, double e, double f) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }
    public static String rgbName(ColorSpace.Rgb rgb) { return rgb.getName(); }
    public static int rgbId(ColorSpace.Rgb rgb) { return rgb.getId(); }
    /**
     * Reads only component 0, so for CIE Lab this is the lightness range, not the a or b range.
     */
    public static float minComponentValue(ColorSpace cs) { return cs.getMinValue(0); }
    public static float maxComponentValue(ColorSpace cs) { return cs.getMaxValue(0); }
    public static DoubleUnaryOperator rgbOetf(ColorSpace.Rgb rgb) { return rgb.getOetf(); }
    public static DoubleUnaryOperator rgbEotf(ColorSpace.Rgb rgb) { return rgb.getEotf(); }
    public static double getParamC(ColorSpace.Rgb.TransferParameters p) { return p.c; }
    public static double getParamD(ColorSpace.Rgb.TransferParameters p) { return p.d; }
    public static double getParamE(ColorSpace.Rgb.TransferParameters p) { return p.e; }

    /**
     * Later drawing on this canvas skips the rectangle until the clip is restored.
     */
    public static void clipOut(Canvas canvas, RectF rect) { canvas.clipOutRect(rect); }

    public static boolean isAdaptiveIcon(Drawable d) {
        return d instanceof AdaptiveIconDrawable;
    }

    /**
     * Throws ClassCastException for non-adaptive drawables, so check isAdaptiveIcon first; null
     * passes through as null.
     */
    public static AdaptiveIconDrawable asAdaptiveIcon(Drawable d) {
        return (AdaptiveIconDrawable) d;
    }

    public static Drawable getAdaptiveForeground(AdaptiveIconDrawable d) {
        return d.getForeground();
    }

    /**
     * Insets only the left and top, as fractions of the bounds: 0.25f, 0.1f starts the content a
     * quarter of the width in and a tenth of the height down, while right and bottom stay zero.
     */
    public static InsetDrawable createInsetDrawable(FastBitmapDrawable fg, float insetX,
            float insetY) {
        return new InsetDrawable(fg, insetX, insetY, 0f, 0f);
    }
}
