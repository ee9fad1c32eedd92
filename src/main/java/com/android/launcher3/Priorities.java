package com.android.launcher3;

public final class Priorities {
    public static final int MAIN = Thread.MAX_PRIORITY;
}
