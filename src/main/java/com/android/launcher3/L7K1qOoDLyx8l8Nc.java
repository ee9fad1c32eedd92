package com.android.launcher3;

/** A value that ApiHelpers.checkNullCast lets through only as null. */
public interface L7K1qOoDLyx8l8Nc {
}
