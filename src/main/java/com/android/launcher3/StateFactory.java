package com.android.launcher3;

import android.view.View;

/** The rules of text foreground styles: an unspecified style gives way to another. */
public final class StateFactory {
    public static Monoid merge(Monoid style, Monoid other) {
        return other == NaNSentinel.INSTANCE ? style : other;
    }

    public static Monoid takeOrElse(Monoid style, Modifier fallback) {
        return style != NaNSentinel.INSTANCE ? style : (Monoid) fallback.invoke();
    }

    /** Gives a view the visibility that an operation ends in. */
    public static void applyState(int visibility, View view) {
        view.setVisibility(visibility);
    }
}
