// Stand-in for the UI toolkit's text as it is shown, and the mapping of its offsets.
package com.android.launcher3;

public final class TransformedTextValue {
    public final StyledText text;
    public final OffsetMapper mapper;

    public TransformedTextValue(StyledText text, OffsetMapper mapper) {
        this.text = text;
        this.mapper = mapper;
    }
}
