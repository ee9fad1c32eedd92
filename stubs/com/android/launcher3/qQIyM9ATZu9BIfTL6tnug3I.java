// Stand-in for the emoji library's callback that puts emoji spans in a text: the text with its spans, or null where none was needed.
package com.android.launcher3;

public final class qQIyM9ATZu9BIfTL6tnug3I implements EmojiProcessCallback {
    public final piq6nrPBfP spannable;
    public final Object spanFactory;

    public qQIyM9ATZu9BIfTL6tnug3I(piq6nrPBfP spannable, Object spanFactory) {
        this.spannable = spannable;
        this.spanFactory = spanFactory;
    }

    @Override
    public Object result() {
        return spannable;
    }
}
