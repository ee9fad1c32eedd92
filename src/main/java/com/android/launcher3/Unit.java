package com.android.launcher3;

/** The type of the one "no value" object, {@link UnitValue#INSTANCE}. */
public interface Unit {
    /**
     * This is the same object as UnitValue.INSTANCE, so identity checks hold under either name.
     */
    UnitValue INSTANCE = UnitValue.INSTANCE;
}
