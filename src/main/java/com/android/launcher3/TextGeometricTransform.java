/*
 * Holds an immutable horizontal scale and skew for text; NONE is the identity, with scale 1 and no
 * skew.
 */
package com.android.launcher3;

public final class TextGeometricTransform {

    public TextGeometricTransform(float scaleX, float skewX) {

        this.scaleX = scaleX;
        this.skewX = skewX;

    }

    public final float scaleX;
    public final float skewX;

    public static final TextGeometricTransform NONE = new TextGeometricTransform(1.0f, 0.0f);

    @Override
    public boolean equals(final Object o) {
        // Apart from the same instance, a NaN in either field makes the objects unequal, while
        // -0.0 and 0.0 compare as equal.
        if ((this) == o) return true;
        if (!(o instanceof TextGeometricTransform)) return false;
        final TextGeometricTransform transform = (TextGeometricTransform) o;
        return !java.lang.Float.isNaN(scaleX) && !java.lang.Float.isNaN(transform.scaleX) && scaleX == transform.scaleX &&
                !java.lang.Float.isNaN(skewX) && !java.lang.Float.isNaN(transform.skewX) && skewX == transform.skewX;
    }

    @Override
    public int hashCode() {

        // Adding 0.0f turns -0.0 into 0.0, which equals counts as the same value.
        int scaleHash = Float.floatToIntBits(0.0f + scaleX);

        int result = scaleHash;
        int skewHash = Float.floatToIntBits(0.0f + skewX);

        // The skew bits are added to 31 times the scale bits.
        result = result * 31;
        result += skewHash;

        return result;
    }

    @Override
    public String toString() {
        // NONE prints as TextGeometricTransform(scaleX=1.0, skewX=0.0).
        return new StringBuilder("TextGeometricTransform(scaleX=").append(scaleX)
                .append(", skewX=").append(skewX).append(')')
                .toString();
    }

}
