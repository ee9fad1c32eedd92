package com.android.launcher3;

import android.graphics.Matrix;
import android.view.View;

/** The platform's call that sets the matrix a view is drawn with. */
public final class AnimationMatrixCompat {
    public static void setAnimationMatrix(View view, Matrix matrix) {
        // The platform call needs API 29 or later; a null matrix clears it.
        view.setAnimationMatrix(matrix);
    }
}
