package com.android.launcher3;

/** StringBuilder helpers. */
public final class StringBuilders {
    /** builder, then value and suffix, as a string. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        // This appends to the caller's builder, which keeps value and suffix afterwards. For
        // example, "w=", 3 and "px" give "w=3px".
        return builder.append(value).append(suffix).toString();
    }

    /** Appends {@code value} and {@code suffix} onto the caller's builder and gives its string. */
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
