package com.android.launcher3;

/** A {@link Function2}, under the name some files use. */
public interface BinaryFunction extends Function2 {
}
