/*
 * Wraps another offset mapper and clamps each offset it returns to the range from 0 to the length
 * of the text it maps into.
 */
package com.android.launcher3;

/** An offset mapper whose offsets stay within the original and the transformed texts' lengths. */
public final class CheckedOffsetMapper implements OffsetMapper {
    public final OffsetMapper mapper;
    public final int originalLength;
    public final int transformedLength;

    public CheckedOffsetMapper(OffsetMapper mapper, int originalLength, int transformedLength) {
        this.mapper = mapper;
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
    }

    @Override
    public int originalToTransformed(int offset) {
        // Only the result is clamped, not the offset passed in: with transformedLength 5, a result
        // of 7 becomes 5 and -2 becomes 0.
        return Math.max(0, Math.min(transformedLength, mapper.originalToTransformed(offset)));
    }

    @Override
    public int transformedToOriginal(int offset) {
        return Math.max(0, Math.min(originalLength, mapper.transformedToOriginal(offset)));
    }
}
