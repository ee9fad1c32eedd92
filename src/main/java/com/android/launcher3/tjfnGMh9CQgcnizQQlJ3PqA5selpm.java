package com.android.launcher3;

import android.graphics.Matrix;
import android.view.View;

/**
 * The platform's call that sets the matrix a view is drawn with, under other scrambled names; the
 * fallback path of MatrixViewCompat reaches it here.
 */
public final class tjfnGMh9CQgcnizQQlJ3PqA5selpm {
    public static void msfP0GXcqRYHlNh(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
