// Stand-in for the UI toolkit's applying of a text transformation: the stand-in's transformations
// (see TextTransformation) show the text as it is, with offsets checked against its length.
package com.android.launcher3;

public final class TextTransformations {
    public static TransformedTextValue filterWithValidation(TextTransformation transformation, StyledText text) {
        // Ignores the transformation, unlike the UI toolkit, which applies its filter first.
        return new TransformedTextValue(text, new CheckedOffsetMapper(OffsetMappers.IDENTITY, text.length(), text.length()));
    }
}
