package com.android.launcher3;

/** The owner of the math functions that function references name (see {@link MinFunction}). */
public final class MathFunctions {
}
