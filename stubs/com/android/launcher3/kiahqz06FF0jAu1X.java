// Stand-in for the emoji library's emoji support: its metadata loader, the two things that processing needs from it, and
// its state, which a failed or finished load sets. No emoji font is had here, so a load fails.
package com.android.launcher3;

public final class kiahqz06FF0jAu1X {
    public static final int LOADING = 0;
    public static final int LOADED = 1;
    public static final int FAILED = 2;

    public final EmojiMetadataLoader BiBrgP1Pl4;
    public final qEJMCWAFl1IpGru xkKLxeWDf5N2 = new qEJMCWAFl1IpGru();
    public final aGrkgAsZjoKa7Cs8LEr43JLT esigbfQ5Y4bw95 = new aGrkgAsZjoKa7Cs8LEr43JLT();
    public int state = LOADING;
    public Throwable failure;

    public kiahqz06FF0jAu1X(EmojiMetadataLoader loader) {
        this.BiBrgP1Pl4 = loader;
    }

    /** The load failed. */
    public void xkKLxeWDf5N2(Throwable failure) {
        this.failure = failure;
        state = FAILED;
    }

    /** The load finished. */
    public void i1KOuimMcQmh() {
        state = LOADED;
    }
}
