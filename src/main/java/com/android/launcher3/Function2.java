package com.android.launcher3;

/** A function of two arguments; a suspend lambda takes its receiver and continuation. */
public interface Function2 {
    /**
     * Arguments and result are untyped, so the implementer casts them itself.
     */
    Object invoke(Object p1, Object p2);
}
