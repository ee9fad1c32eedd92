package com.android.launcher3;

/** A function of three arguments. */
public interface Function3 {
    /**
     * Arguments and result are untyped, so the implementer casts them itself.
     */
    Object invoke(Object p1, Object p2, Object p3);
}
