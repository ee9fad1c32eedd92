/*
 * A singleton value in which equality depends only on type. Any UnitValue equals another, and the
 * hash is the class's hash, so equal values hash alike.
 */
package com.android.launcher3;

public final class UnitValue extends com.android.launcher3.BaseValue implements VoidValue, VoidResult, UnitResult {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final boolean equals(java.lang.Object other) {
        return other instanceof UnitValue;
    }

    @Override
    public final int hashCode() {
        return UnitValue.class.hashCode();
    }
}
