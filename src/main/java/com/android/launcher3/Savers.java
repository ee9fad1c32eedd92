package com.android.launcher3;

/** What a registry saves values as. */
public final class Savers {
    public static final SaveableType policy = new SaveableType();
}
