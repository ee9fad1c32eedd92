/*
 * Joins two strings with String.concat, which throws if either is null.
 */
package com.android.launcher3;

public final class StringConcat {
    public static String concat(String a, String b) {
        return a.concat(b);
    }
}
