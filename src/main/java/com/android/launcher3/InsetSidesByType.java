package com.android.launcher3;

import android.util.SparseArray;

/** Insets by their kind's bit (1, 2, 4 up to 256). */
public class InsetSidesByType extends SparseArray<InsetSides> {
}
