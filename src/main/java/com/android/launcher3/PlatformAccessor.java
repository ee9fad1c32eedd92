package com.android.launcher3;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Writes references into objects at field offsets, through the platform's Unsafe. */
public final class PlatformAccessor extends MemoryAccessor {
    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // get(null) because the field is static; any reflective failure stops class
            // initialisation.
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Writes {@code value} into {@code target} at {@code offset}. */
    @Override
    public void putReference(long offset, Object target, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    /** Clears the reference in {@code target} at {@code offset}. */
    @Override
    public void clearReference(long offset, Object target) {
        // Writing null drops the reference, so the old value can be collected.
        UNSAFE.putObject(target, offset, null);
    }
}
