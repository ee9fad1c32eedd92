package com.android.launcher3;

/** An item's span: how many slots of a line it takes. */
public final class Placeholder {
    /**
     * The number of slots taken; the type allows any long, zero and negatives included.
     */
    public final long weight;

    public Placeholder(long weight) {
        this.weight = weight;
    }
}
