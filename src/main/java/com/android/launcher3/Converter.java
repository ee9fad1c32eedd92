package com.android.launcher3;

/**
 * A single-method conversion from a ConversionSource to a ConversionResult.
 */
public interface Converter {
    public ConversionResult apply(ConversionSource source);
}
