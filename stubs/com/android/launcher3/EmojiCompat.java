// Stand-in for the emoji library's emoji support: its metadata loader, the two things that processing needs from it, and
// its state, which a failed or finished load sets. No emoji font is had here, so a load fails.
package com.android.launcher3;

public final class EmojiCompat {
    public static final int LOADING = 0;
    public static final int LOADED = 1;
    public static final int FAILED = 2;

    public final EmojiMetadataLoader metadataLoader;
    public final SpanFactory spanFactory = new SpanFactory();
    public final GlyphChecker glyphChecker = new GlyphChecker();
    public int state = LOADING;
    public Throwable failure;

    public EmojiCompat(EmojiMetadataLoader loader) {
        this.metadataLoader = loader;
    }

    /** The load failed. */
    public void onMetadataLoadFailed(Throwable failure) {
        this.failure = failure;
        state = FAILED;
    }

    /** The load finished. */
    public void onMetadataLoadSuccess() {
        state = LOADED;
    }
}
