package com.android.launcher3;

/** What a value is wrapped onto (see PairsAndStrings). */
public interface WrapTarget {
}
