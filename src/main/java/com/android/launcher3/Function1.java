package com.android.launcher3;

/** A function of one argument. Implementers name it invoke or apply; each calls the other. */
public interface Function1 {
    /**
     * An implementer overrides at least one of the two, and the other delegates to it.
     */
    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return invoke(p1);
    }
}
