/*
 * Holds an immutable density and font scale and uses them for Density unit conversions. Dp and
 * pixel conversions multiply or divide by the density inline, while size, sp and rounding
 * conversions are passed to ApiHelpers together with this instance. Equality and hashing compare
 * the two floats bit for bit, so instances with the same values are interchangeable.
 */
package com.android.launcher3;

public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final int roundToPx(float value) {
        return ApiHelpers.roundToPx(value, this);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final float toDp(float value) {
        // Divides by the density; for example 300 px at density 2.0 gives 150 dp.
        return value / getDensity();
    }

    @Override
    public final int roundSpToPx(long value) {
        // The float pixel value from spToPx is rounded to the nearest int.
        return NumberUtils.roundToInt(spToPx(value));
    }

    @Override
    public final long toSize(long value) {
        return ApiHelpers.toSize(value, this);
    }

    @Override
    public final float spToPx(long value) {
        return ApiHelpers.spToPx(value, this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches the
        // floatToIntBits values used in hashCode.
        return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public final long toDpSize(long value) {
        return ApiHelpers.toDpSize(value, this);
    }

    @Override
    public final float toPx(float value) {
        // Multiplies by the density; for example 16 dp at density 2.5 gives 40 px.
        return getDensity() * value;
    }

    @Override
    public final int hashCode() {
        // Combines the raw bits as 31 * bits(density) + bits(fontScale), so equal instances always
        // produce equal hashes.
        return Float.floatToIntBits(this.fontScale) + (Float.floatToIntBits(this.density) * 31);
    }

    @Override
    public final float intToDp(int value) {
        // Gives the same result as toDp for an int input, reading the field directly.
        return value / this.density;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return ApiHelpers.appendFloatChar(sb, this.fontScale, ')');
    }

    @Override
    public final float getDensity() {
        return this.density;
    }
}
