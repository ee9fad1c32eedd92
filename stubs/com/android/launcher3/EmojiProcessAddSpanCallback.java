// Stand-in for the emoji library's callback that puts emoji spans in a text: the text with its spans, or null where none was needed.
package com.android.launcher3;

public final class EmojiProcessAddSpanCallback implements EmojiProcessCallback {
    public final UnprecomputeTextOnModificationSpannable spannable;
    public final Object spanFactory;

    public EmojiProcessAddSpanCallback(UnprecomputeTextOnModificationSpannable spannable, Object spanFactory) {
        this.spannable = spannable;
        this.spanFactory = spanFactory;
    }

    @Override
    public Object result() {
        return spannable;
    }
}
