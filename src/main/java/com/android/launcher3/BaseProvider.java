package com.android.launcher3;

/** The base of providers such as {@link ProgressProvider}. */
public interface BaseProvider {
}
