package com.android.launcher3;

/** The base of loaders such as {@link ResultLoader}. */
public interface BaseLoader {
}
