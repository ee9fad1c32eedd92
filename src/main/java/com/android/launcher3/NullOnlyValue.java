package com.android.launcher3;

/** A value that ApiHelpers.checkNullCast lets through only as null. */
public interface NullOnlyValue {
}
