package com.android.launcher3;

/** Makes a new object of a type. */
public interface ObjectConstructor {
    Object constructNoArgs();
}
