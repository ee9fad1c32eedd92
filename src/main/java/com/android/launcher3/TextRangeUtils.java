/*
 * Builds identity offset mappings checked against text lengths: one fixed mapping for empty text,
 * and one per call sized to the given text.
 */
package com.android.launcher3;

public abstract class TextRangeUtils
{
    public static final CheckedOffsetMapper EMPTY_MAPPING = new CheckedOffsetMapper(OffsetMappers.IDENTITY,
            0, 0);

    public static final MappedText replaceSelection(TextTransformation receiver, StyledText text)
    {
        Intrinsics.checkNotNullParameter("<this>", receiver);
        Intrinsics.checkNotNullParameter("text", text);
        OffsetMapper emptyRange = OffsetMappers.IDENTITY;
        String textString;
        // Both lengths equal the text's length, so "abc" gives an identity mapper checked against
        // 3 and 3.
        return new MappedText(text, new CheckedOffsetMapper(emptyRange, (textString = text.text).length(), textString.length()));
    }
}
