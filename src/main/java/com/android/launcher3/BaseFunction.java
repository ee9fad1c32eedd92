package com.android.launcher3;

/** The base of the function types of higher arity. */
public interface BaseFunction {
}
