package com.android.launcher3;

/** The rules of text foreground styles: an unspecified style gives way to another. */
public final class StateFactory {
    public static Monoid merge(Monoid style, Monoid other) {
        return other == NaNSentinel.INSTANCE ? style : other;
    }

    public static Monoid takeOrElse(Monoid style, Modifier fallback) {
        return style != NaNSentinel.INSTANCE ? style : (Monoid) fallback.invoke();
    }
}
