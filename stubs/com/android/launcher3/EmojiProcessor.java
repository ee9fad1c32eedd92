// Stand-in for the emoji library's processor of texts: it walks a range for the emoji that its metadata knows and tells the
// callback of each. The metadata here knows no emoji, so a pass only gives the callback's result.
package com.android.launcher3;

import java.util.Set;

public final class EmojiProcessor {
    public final MetadataRepo metadata;
    public final SpanFactory spanFactory;
    public final GlyphChecker glyphChecker;
    public final Set platformEmoji;

    public EmojiProcessor(MetadataRepo metadata, SpanFactory spanFactory, GlyphChecker glyphChecker,
            Set platformEmoji) {
        this.metadata = metadata;
        this.spanFactory = spanFactory;
        this.glyphChecker = glyphChecker;
        this.platformEmoji = platformEmoji;
    }

    public Object process(CharSequence text, int start, int end, int maxEmoji, boolean replaceAll, EmojiProcessCallback callback) {
        return callback.result();
    }
}
