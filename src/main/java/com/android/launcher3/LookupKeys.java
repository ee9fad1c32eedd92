package com.android.launcher3;

public abstract class LookupKeys {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ComponentProvider keys = ComponentProvider.of("nm", "c", "o", "tr", "hd");
}
