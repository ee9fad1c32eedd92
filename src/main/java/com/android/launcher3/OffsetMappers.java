package com.android.launcher3;

/** The offset mapper of a text that its transformation leaves as it is. */
public final class OffsetMappers {
    /**
     * Returns every offset unchanged both ways, even a negative one or one past the end.
     */
    public static final OffsetMapper IDENTITY = new OffsetMapper() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };
}
