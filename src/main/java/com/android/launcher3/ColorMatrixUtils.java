package com.android.launcher3;

import android.graphics.Color;
import android.graphics.ColorMatrix;

/** Colour matrices. */
public final class ColorMatrixUtils {
    /** Makes {@code matrix} scale each channel by that channel of {@code color}. */
    public static void fillMatrix(int color, ColorMatrix matrix) {
        matrix.setScale(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f,
                Color.alpha(color) / 255f);
    }
}
