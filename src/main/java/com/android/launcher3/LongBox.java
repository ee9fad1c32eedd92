package com.android.launcher3;

/** A long value, wrapped. */
public final class LongBox {
    /**
     * Final: a changed value needs a new box.
     */
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
