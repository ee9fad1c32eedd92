/*
 * Converts a ValueSource into a Number; each implementation defines the conversion.
 */
package com.android.launcher3;

public interface NumberProvider {
    Number convert(ValueSource source);
}
