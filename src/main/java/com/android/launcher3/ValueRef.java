package com.android.launcher3;

/** A value that the steps of one collection share; {@link #NONE} until the first is set. */
public final class ValueRef {
    /**
     * A private sentinel keeps null a valid shared value. Test it by identity.
     */
    public static final Object NONE = new Object();
    public Object value = NONE;
}
