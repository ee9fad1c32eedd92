/*
 * Holds a shared float default of zero for dimension values.
 */
package com.android.launcher3;

/** Default dimensions. */
public final class FloatDefaults {
    public static final float defaultFloat = 0.0f;
}
