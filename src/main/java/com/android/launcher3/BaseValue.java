package com.android.launcher3;

/** The base of a JSON tree's values. */
public abstract class BaseValue {
}
