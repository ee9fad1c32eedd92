package com.android.launcher3;

import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public final class EmojiInputConnectionHelper extends d3wR1hKgzXaZEASqx {

    public volatile vrV51cufQYc7gqY metadataLoader;
    public volatile qJmRI7i3mDDOAfQPOVydR8NASvZ emojiProcessor;

    public EmojiInputConnectionHelper(int i, Object obj) {
        super(i, obj);
    }

    /**
     * Any Throwable from registering the callback goes to the owner instead of the caller.
     */
    public final void init() {
        try {
            kiahqz06FF0jAu1X emojiCompat = (kiahqz06FF0jAu1X) this.bP2ZoQu88Q5va;
            final ovEVFkAHuZkN callback = new ovEVFkAHuZkN(this);
            emojiCompat.BiBrgP1Pl4.v5SgEePR13uDoFfYPLRzC(callback);
        } catch (final Throwable t) {
            kiahqz06FF0jAu1X emojiCompat = (kiahqz06FF0jAu1X) this.bP2ZoQu88Q5va;
            emojiCompat.xkKLxeWDf5N2(t);
        }
    }

    public final void setMetadataLoader(final vrV51cufQYc7gqY loader) {
        metadataLoader = loader;
        final vrV51cufQYc7gqY loader2 = (vrV51cufQYc7gqY) this.metadataLoader;
        final kiahqz06FF0jAu1X presenter = (kiahqz06FF0jAu1X) this.bP2ZoQu88Q5va;
        final qEJMCWAFl1IpGru mainHandler = presenter.xkKLxeWDf5N2;
        final aGrkgAsZjoKa7Cs8LEr43JLT executor = presenter.esigbfQ5Y4bw95;
        ((kiahqz06FF0jAu1X) this.bP2ZoQu88Q5va).getClass();
        // The set passed to the processor depends on whether the device runs API 34 or later.
        final Set set = (Build.VERSION.SDK_INT >= 34) ? Cw3qhEUGVlbuLxxML.v5SgEePR13uDoFfYPLRzC() : Checks2.fallbackSet();
        // emojiProcessor is assigned before the final call on the owner, so that call already sees
        // the new processor.
        final qJmRI7i3mDDOAfQPOVydR8NASvZ processor = new qJmRI7i3mDDOAfQPOVydR8NASvZ(loader2, mainHandler, executor, set);
        (this.emojiProcessor) = processor;
        ((kiahqz06FF0jAu1X) this.bP2ZoQu88Q5va).i1KOuimMcQmh();
    }

    /**
     * outAttrs.extras must be non-null. setMetadataLoader must have run first, because the version
     * is read from metadataLoader.
     */
    public final void updateEditorInfo(final EditorInfo outAttrs) {
        final Bundle extras = outAttrs.extras;

        extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                ((VNfe0IqCCX) metadataLoader.fdms0HKbh86C9B6RrXF).tf1S1ZRW42ZfiRKJP5PJB());
        final Bundle extras2 = outAttrs.extras;
        ((kiahqz06FF0jAu1X) this.bP2ZoQu88Q5va).getClass();
        extras2.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
    }

    /**
     * Returns -1 unless 0 <= offset < length. An existing span at offset gives its start directly.
     */
    public final int getEmojiStart(final int offset, final CharSequence sequence) {
        int startIndex = -1;
        qJmRI7i3mDDOAfQPOVydR8NASvZ processor = emojiProcessor;

        // Throws NullPointerException when no processor has been set yet.
        processor.getClass();
        if (offset < 0 || offset >= sequence.length()) {
            return startIndex;
        } else {
            if (sequence instanceof Spanned) {
                final Spanned spanned = (Spanned) sequence;
                yJlVr1BTfMc4Y5HpnJMxot04HzRDZ[] res = spanned.getSpans(offset, offset + 1, yJlVr1BTfMc4Y5HpnJMxot04HzRDZ.class);
                if (res.length > 0) {
                    return spanned.getSpanStart(res[0]);
                }
            }
            // Scans only 16 chars either side, clamped to the text. Offset 40 in 100 chars scans
            // 24 to 56.
            return ((RMNruaSGUw) processor.d56KHxI0n3eW0QNKUwDY(sequence, Math.max(0, offset - 16), Math.min(sequence.length(), offset + 16), Integer.MAX_VALUE, true, new RMNruaSGUw(offset))).bP2ZoQu88Q5va;
        }

    }

    /**
     * Mirror of getEmojiStart that returns the emoji end, or -1 when offset is out of range.
     */
    public final int getEmojiEnd(final int offset, final CharSequence sequence) {

        qJmRI7i3mDDOAfQPOVydR8NASvZ processor = emojiProcessor;
        processor.getClass();
        int endIndex = -1;
        if (offset < 0 || offset >= sequence.length()) {
            return endIndex;
        } else {
            if (sequence instanceof Spanned) {
                Spanned spanned = (Spanned) sequence;
                yJlVr1BTfMc4Y5HpnJMxot04HzRDZ[] res = spanned.getSpans(offset, offset + 1, yJlVr1BTfMc4Y5HpnJMxot04HzRDZ.class);
                if (res.length > 0) {
                    return spanned.getSpanEnd(res[0]);
                }
            }
            return ((RMNruaSGUw) processor.d56KHxI0n3eW0QNKUwDY(sequence, Math.max(0, offset - 16), Math.min(sequence.length(), offset + 16), Integer.MAX_VALUE, true, new RMNruaSGUw(offset))).MN2N51luZCv6k8xq7U7h3Sv5;
        }
    }

    /**
     * A builder input is bracketed by two calls on it. The second call sits in finally, so it runs
     * even when processing throws.
     */
    public final CharSequence processText(final CharSequence charSequence, final int start, final int end, final boolean isInclusive) {

        final qJmRI7i3mDDOAfQPOVydR8NASvZ emojiProcessor = this.emojiProcessor;

        emojiProcessor.getClass();
        final boolean isBuilder = charSequence instanceof F07LSeeq4q22vtri6e;
        if (isBuilder) {
            ((F07LSeeq4q22vtri6e) charSequence).v5SgEePR13uDoFfYPLRzC();
        }
        try {

            piq6nrPBfP spannable;
            // Spannable input is edited in place. Spanned input gets a copy only if a span
            // boundary falls within start-1 to end+1. Plain text uses no wrapper.
            if (isBuilder || charSequence instanceof Spannable) {

                spannable = new piq6nrPBfP((Spannable) charSequence);
            } else if (charSequence instanceof Spanned && ((Spanned) charSequence).nextSpanTransition(start - 1, end + 1, yJlVr1BTfMc4Y5HpnJMxot04HzRDZ.class) <= end) {
                spannable = new piq6nrPBfP();
                spannable.fdms0HKbh86C9B6RrXF = false;
                spannable.bP2ZoQu88Q5va = new SpannableString((CharSequence) charSequence);
            } else {
                spannable = null;
            }

            int startIndex = start;
            int limitIndex = end;

            if (spannable != null) {
                final yJlVr1BTfMc4Y5HpnJMxot04HzRDZ[] array = spannable.bP2ZoQu88Q5va.getSpans(startIndex, limitIndex, yJlVr1BTfMc4Y5HpnJMxot04HzRDZ.class);
                if (array != null && array.length > 0) {
                    // The range widens to cover every overlapping span, so 5..8 with a span at
                    // 3..10 becomes 3..10.
                    for (int k = array.length, i = 0; i < k; ++i) {

                        final yJlVr1BTfMc4Y5HpnJMxot04HzRDZ span = array[i];
                        final int spanStart = spannable.bP2ZoQu88Q5va.getSpanStart(span);
                        final int spanEnd = spannable.bP2ZoQu88Q5va.getSpanEnd(span);

                        // Spans are removed so the pass can add them again. A span starting
                        // exactly at the current limit is kept.
                        if (spanStart != limitIndex) {
                            spannable.removeSpan(span);
                        }

                        startIndex = Math.min(spanStart, startIndex);

                        limitIndex = Math.max(spanEnd, limitIndex);
                    }
                }

            }
            // An empty range, or one starting at or past the end, returns the input unchanged.
            if (!(startIndex == limitIndex)) {
                if (!(startIndex >= charSequence.length())) {
                    final piq6nrPBfP result = (piq6nrPBfP) emojiProcessor.d56KHxI0n3eW0QNKUwDY(charSequence, startIndex, limitIndex, Integer.MAX_VALUE, isInclusive, new qQIyM9ATZu9BIfTL6tnug3I(spannable, emojiProcessor.v5SgEePR13uDoFfYPLRzC));
                    CharSequence charSequence3;
                    // A null result from the processor falls back to the original sequence.
                    if (result != null) {

                        charSequence3 = result.bP2ZoQu88Q5va;
                    } else {
                        charSequence3 = charSequence;
                    }

                    return charSequence3;
                }
            }

            return charSequence;

        } finally {
            if (isBuilder) {
                ((F07LSeeq4q22vtri6e) charSequence).LPPoB6ow6kMc4LDaebqKVqEYh();
            }

        }

    }

}
