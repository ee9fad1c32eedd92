/*
 * Immutable value of four longs with field-by-field equality and a matching hash. equals compares
 * the fields in order and stops at the first mismatch. hashCode mixes the same four fields, so
 * equal quads always hash alike.
 */
package com.android.launcher3;

public final class LongQuad {

    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final long fourthValue;

    public LongQuad(long firstValue, long secondValue, long thirdValue, long fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof is already false for null; because the class is final, only LongQuad
        // instances pass.
        if (obj == null || !(obj instanceof LongQuad))
            return false;
        LongQuad ig = (LongQuad)obj;
        // Each field is read from the other quad and compared in turn, so a difference in
        // firstValue returns before the rest are touched.
        long l = ig.firstValue;
        if (!Longs.equal(firstValue, l))
            return false;
        l = ig.secondValue;
        if (!Longs.equal(secondValue, l))
            return false;
        l = ig.thirdValue;
        if (!Longs.equal(thirdValue, l))
            return false;
        l = ig.fourthValue;
        return Longs.equal(fourthValue, l);
    }

    @Override
    public final int hashCode() {
        // The seed is read but never feeds into the result.
        // Combines the four fields in order with multiplier 31, so swapping two values usually
        // changes the hash.
        int i = LongHash.hash(firstValue) * 31;
        i = ApiHelpers.hashCombine(secondValue, i, 31);
        i = ApiHelpers.hashCombine(thirdValue, i, 31);
        // The last field's hash is added without a further multiply, so it carries a weight of one
        // in the result.
        return LongHash.hash(fourthValue) + i;
    }
}
