package com.android.launcher3;

/** The parameters of a piecewise transfer function: linear below the threshold, a power curve above it. */
public final class ParametricParams {
    public final double exponent;
    public final double scale;
    public final double offset;
    public final double slope;
    public final double threshold;
    public final double shift;
    public final double intercept;

    /**
     * The argument order is exponent, scale, offset, slope, threshold, shift, intercept; all are
     * doubles, so a swap still compiles.
     */
    public ParametricParams(double exponent, double scale, double offset, double slope, double threshold, double shift, double intercept) {
        this.exponent = exponent;
        this.scale = scale;
        this.offset = offset;
        this.slope = slope;
        this.threshold = threshold;
        this.shift = shift;
        this.intercept = intercept;
    }
}
