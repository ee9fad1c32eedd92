package com.android.launcher3;

/** The database library's invalidation client's constants. */
public final class RegistryConstants {
    public static final int flags = 0;
}
