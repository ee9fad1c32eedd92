package com.android.launcher3;

/** A function of four arguments. */
public interface Function4 {
    /**
     * Arguments and result are untyped, so the implementer casts them itself.
     */
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
