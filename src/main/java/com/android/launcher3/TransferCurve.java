/*
 * Evaluates a piecewise transfer curve that is linear below a threshold and a power curve above
 * it. Type 2 and any type above 2 map input to output, and types other than 0 to 2 add intercept
 * and shift. Types 0 and 1 invert them, so with the same params they undo them.
 */
package com.android.launcher3;

public final class TransferCurve implements ParametricFunction {

    public final int type;
    public final ParametricParams params;

    public TransferCurve(ParametricParams params, int type) {
        this.type = type;
        this.params = params;
    }

    @Override
    public final double evaluate(double d) {
        int type = this.type;
        ParametricParams params = this.params;

        switch (type) {
            case 0 -> {
                Intrinsics.checkParameter("$function", params);

                double threshold = params.threshold;
                double slope = params.slope;

                // Inverse of type 2. With scale 1, offset 0, exponent 2, threshold 0.5 and slope
                // 0.5, type 2 maps 0.8 to 0.64. Here 0.64 ≥ 0.25, so taking the square root gives
                // 0.8 back.
                return d >= threshold * slope
                        ? (Math.pow(d, 1.0 / params.exponent) - params.offset) / params.scale
                        : d / slope;
            }
            case 1 -> {
                Intrinsics.checkParameter("$function", params);

                double threshold = params.threshold;
                double slope = params.slope;

                // The linear part ends at threshold*slope + intercept, its output at the threshold.
                return d >= threshold * slope + params.intercept
                        ? (Math.pow(d - params.shift, 1.0 / params.exponent) - params.offset) / params.scale
                        : (d - params.intercept) / slope;
            }
            case 2 -> {
                Intrinsics.checkParameter("$function", params);
                return d >= params.threshold
                        ? Math.pow(params.scale * d + params.offset, params.exponent)
                        : d * params.slope;
            }
            default -> {
                Intrinsics.checkParameter("$function", params);
                return d >= params.threshold
                        ? Math.pow(params.scale * d + params.offset, params.exponent) + params.shift
                        : d * params.slope + params.intercept;
            }
        }
    }
}
