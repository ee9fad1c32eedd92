package com.android.launcher3;

/** A function of one number, such as a colour space's transfer function. */
public interface ParametricFunction {
    /**
     * A mapping of one plain double to another; the type implies no clamping.
     */
    double evaluate(double value);
}
