/*
 * Exposes the shared DefaultUnit instance as a constant to implementers.
 */
package com.android.launcher3;

public interface DefaultUnitProvider {

    public static final DefaultUnit unitValue = DefaultUnit.INSTANCE;
}
