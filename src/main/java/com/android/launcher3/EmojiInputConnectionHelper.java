/*
 * Connects an EmojiCompat owner to emoji processing. init starts a metadata load through the
 * owner's loader, with a callback that holds this helper. setMetadataRepo then builds the
 * EmojiProcessor and reports success to the owner. The lookup and span methods all go through that
 * processor, so setMetadataRepo must run before them. Both fields are volatile, so values set on
 * one thread are seen on others.
 */
package com.android.launcher3;

import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public final class EmojiInputConnectionHelper extends CompatInternal {

    public volatile MetadataRepo metadataRepo;
    public volatile EmojiProcessor emojiProcessor;

    public EmojiInputConnectionHelper(int i, Object obj) {
        super(i, obj);
    }

    public final void init() {
        // Any throwable from starting the load goes to the owner's failure handler instead of
        // propagating.
        try {
            EmojiCompat emojiCompat = (EmojiCompat) this.owner;
            final MetadataRepoLoaderCallback callback = new MetadataRepoLoaderCallback(this);
            emojiCompat.metadataLoader.load(callback);
        } catch (final Throwable t) {
            EmojiCompat emojiCompat = (EmojiCompat) this.owner;
            emojiCompat.onMetadataLoadFailed(t);
        }
    }

    public final void setMetadataRepo(final MetadataRepo repo) {
        metadataRepo = repo;
        final MetadataRepo loadedRepo = this.metadataRepo;
        final EmojiCompat emojiCompat = (EmojiCompat) this.owner;
        final SpanFactory spanFactory = emojiCompat.spanFactory;
        final GlyphChecker glyphChecker = emojiCompat.glyphChecker;
        ((EmojiCompat) this.owner).getClass();
        // Android 14 (API 34) and later supply the platform's emoji exclusion set; older versions
        // use the fallback set.
        final Set set = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ? EmojiExclusions.getEmojiExclusions() : Intrinsics.fallbackSet();
        final EmojiProcessor processor = new EmojiProcessor(loadedRepo, spanFactory, glyphChecker, set);
        // The processor is stored before the owner is told of success, so code run from that
        // notification finds it ready.
        this.emojiProcessor = processor;
        ((EmojiCompat) this.owner).onMetadataLoadSuccess();
    }

    /**
     * outAttrs.extras must be non-null. setMetadataRepo must have run first, because the version
     * is read from metadataRepo.
     */
    public final void updateEditorInfo(final EditorInfo outAttrs) {
        final Bundle extras = outAttrs.extras;

        extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                metadataRepo.metadataList.version());
        final Bundle extras2 = outAttrs.extras;
        ((EmojiCompat) this.owner).getClass();
        extras2.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
    }

    public final int getEmojiStart(final int offset, final CharSequence sequence) {
        int startIndex = -1;
        EmojiProcessor processor = emojiProcessor;

        // Calling getClass on a null processor throws a NullPointerException, so this fails at
        // once if no metadata has been set.
        processor.getClass();
        if (offset < 0 || offset >= sequence.length()) {
            return startIndex;
        } else {
            // For an offset inside the text, an EmojiSpan already covering it answers directly; an
            // offset outside the text gives -1.
            if (sequence instanceof Spanned) {
                final Spanned spanned = (Spanned) sequence;
                EmojiSpan[] res = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                if (res.length > 0) {
                    return spanned.getSpanStart(res[0]);
                }
            }
            // Otherwise the processor scans up to 16 characters on each side, clipped to the text.
            // For example, offset 50 in a text of length 60 scans 34 to 60, and the lookup
            // callback's start is returned.
            return ((EmojiProcessLookupCallback) processor.process(sequence, Math.max(0, offset - 16), Math.min(sequence.length(), offset + 16), Integer.MAX_VALUE, true, new EmojiProcessLookupCallback(offset))).start;
        }

    }

    /**
     * Works like getEmojiStart, with the same window, but returns the end of the span or of the
     * emoji found.
     */
    public final int getEmojiEnd(final int offset, final CharSequence sequence) {

        EmojiProcessor processor = emojiProcessor;
        processor.getClass();
        int endIndex = -1;
        if (offset < 0 || offset >= sequence.length()) {
            return endIndex;
        } else {
            if (sequence instanceof Spanned) {
                Spanned spanned = (Spanned) sequence;
                EmojiSpan[] res = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                if (res.length > 0) {
                    return spanned.getSpanEnd(res[0]);
                }
            }
            return ((EmojiProcessLookupCallback) processor.process(sequence, Math.max(0, offset - 16), Math.min(sequence.length(), offset + 16), Integer.MAX_VALUE, true, new EmojiProcessLookupCallback(offset))).end;
        }
    }

    public final CharSequence processText(final CharSequence charSequence, final int start, final int end, final boolean isInclusive) {

        final EmojiProcessor emojiProcessor = this.emojiProcessor;

        emojiProcessor.getClass();
        // A SpannableBuilder is wrapped in a batch edit that the finally block closes, even when
        // processing throws.
        final boolean isBuilder = charSequence instanceof SpannableBuilder;
        if (isBuilder) {
            ((SpannableBuilder) charSequence).beginBatchEdit();
        }
        try {

            UnprecomputeTextOnModificationSpannable spannable;
            // Writable text is wrapped directly. Read-only Spanned text is copied into a
            // SpannableString only when an EmojiSpan begins or ends within start..end:
            // nextSpanTransition from start - 1 returns the first such boundary at or after start,
            // or end + 1 if there is none. Otherwise spannable stays null.
            if (isBuilder || charSequence instanceof Spannable) {

                spannable = new UnprecomputeTextOnModificationSpannable((Spannable) charSequence);
            } else if (charSequence instanceof Spanned && ((Spanned) charSequence).nextSpanTransition(start - 1, end + 1, EmojiSpan.class) <= end) {
                spannable = new UnprecomputeTextOnModificationSpannable();
                spannable.safeToWrite = false;
                spannable.delegate = new SpannableString(charSequence);
            } else {
                spannable = null;
            }

            int startIndex = start;
            int limitIndex = end;

            if (spannable != null) {
                final EmojiSpan[] array = spannable.delegate.getSpans(startIndex, limitIndex, EmojiSpan.class);
                if (array != null && array.length > 0) {
                    // Each old EmojiSpan in range is removed unless it starts exactly at the
                    // current limit, and the range grows to cover it. For example, start 4, end 6
                    // with a span over 2..8 becomes 2..8.
                    for (int k = array.length, i = 0; i < k; ++i) {

                        final EmojiSpan span = array[i];
                        final int spanStart = spannable.delegate.getSpanStart(span);
                        final int spanEnd = spannable.delegate.getSpanEnd(span);

                        if (spanStart != limitIndex) {
                            spannable.removeSpan(span);
                        }

                        startIndex = Math.min(spanStart, startIndex);

                        limitIndex = Math.max(spanEnd, limitIndex);
                    }
                }

            }
            // An empty range, a range starting at or past the text's end, or a null processor
            // result returns the input unchanged.
            if (!(startIndex == limitIndex)) {
                if (!(startIndex >= charSequence.length())) {
                    final UnprecomputeTextOnModificationSpannable result = (UnprecomputeTextOnModificationSpannable) emojiProcessor.process(charSequence, startIndex, limitIndex, Integer.MAX_VALUE, isInclusive, new EmojiProcessAddSpanCallback(spannable, emojiProcessor.spanFactory));
                    CharSequence charSequence3;
                    if (result != null) {

                        charSequence3 = result.delegate;
                    } else {
                        charSequence3 = charSequence;
                    }

                    return charSequence3;
                }
            }

            return charSequence;

        } finally {
            if (isBuilder) {
                ((SpannableBuilder) charSequence).endBatchEdit();
            }

        }

    }

}
