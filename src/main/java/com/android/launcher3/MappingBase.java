package com.android.launcher3;

/** A crash report's mapping of a native library to its build. */
public abstract class MappingBase {
}
