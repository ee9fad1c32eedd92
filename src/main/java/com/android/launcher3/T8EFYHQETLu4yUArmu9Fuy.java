package com.android.launcher3;

import android.graphics.Matrix;
import android.view.View;

/** The platform's call that sets the matrix a view is drawn with, under its scrambled names. */
public final class T8EFYHQETLu4yUArmu9Fuy {
    public static void Et8wvzq6Q4vWDdQKhm(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
