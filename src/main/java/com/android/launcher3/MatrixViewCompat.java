/*
 * Passes a view's matrix to AnimationMatrixCompat.setAnimationMatrix through two entry points,
 * each guarded by its own static flag; the first NoSuchMethodError clears that entry point's flag,
 * so later calls through it do nothing on any instance.
 */
package com.android.launcher3;

import android.graphics.Matrix;
import android.view.View;

public class MatrixViewCompat extends ViewTransformBase {
    public static boolean sUseMatrixSetter = true;
    public static boolean sUseTransformFallback = true;

    public void setViewMatrix(View view, Matrix matrix) {
        if (sUseTransformFallback) {
            try {
                AnimationMatrixCompat.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError nsme) {
                sUseTransformFallback = false;
            }
        }
    }

    public void setViewMatrixFallback(View view, Matrix matrix) {
        if (sUseMatrixSetter) {
            try {
                AnimationMatrixCompat.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError nsme) {
                sUseMatrixSetter = false;
            }
        }
    }
}
