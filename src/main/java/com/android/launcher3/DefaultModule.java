package com.android.launcher3;

/** The module that every platform adds. */
public final class DefaultModule extends ExtensionModule {
}
