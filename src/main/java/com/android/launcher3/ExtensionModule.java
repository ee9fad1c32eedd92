package com.android.launcher3;

/** A module that a platform adds to an HTTP service's proxy. */
public abstract class ExtensionModule {
}
