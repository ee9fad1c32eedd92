/*
 * Re-exposes FloatDefaults.defaultFloat as a static constant of this holder.
 */
package com.android.launcher3;

public abstract class DimenConstants {

    public static final float defaultFloat = FloatDefaults.defaultFloat;

}
