package com.android.launcher3;

/** A transformed text, and the mapping of its offsets to the original's. */
public final class MappedText {
    public final StyledText text;
    /**
     * Maps offsets between the transformed text and the original.
     */
    public final OffsetMapper mapper;

    public MappedText(StyledText text, OffsetMapper mapper) {
        this.text = text;
        this.mapper = mapper;
    }
}
