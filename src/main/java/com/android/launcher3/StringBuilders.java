package com.android.launcher3;

/** StringBuilder helpers. */
public final class StringBuilders {
    /** builder, then value and suffix, as a string. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
