package com.android.launcher3;

/** A module that reads an HTTP service's methods by reflection. */
public final class ReflectionModule {
}
