/*
 * Maps input through evenly spaced table samples, blending the two samples on either side.
 */
package com.android.launcher3;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {

    public final float step;
    public final float[] values;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        // For example, with five values and f=0.6 the index is 2 and the position within the
        // segment is (0.6-0.5)/0.25=0.4; the cap at length-2 keeps index+1 in range.
        int min = Math.min((int) ((this.values.length - 1) * f), this.values.length - 2);
        float start = values[min];
        return MathUtils.interpolate(values[min + 1], start, (f - (min * step)) / step, start);
    }
}
