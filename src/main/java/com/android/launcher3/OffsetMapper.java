package com.android.launcher3;

/** Maps offsets in a text to offsets in its transformed text, and back. */
public interface OffsetMapper {
    int originalToTransformed(int offset);

    /**
     * The reverse of originalToTransformed, for the same pair of texts.
     */
    int transformedToOriginal(int offset);
}
