package com.android.launcher3;

/** Sets a view's transform; MatrixViewCompat does it through the platform's matrix calls. */
public class ViewTransformBase {
}
