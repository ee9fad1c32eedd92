package com.android.launcher3;

/** Gives the layout of the message classes it supports. */
public interface MessageInfoSource {
    boolean isSupported(Class type);

    /**
     * Call only for a type that isSupported accepts.
     */
    MessageInfo messageInfoFor(Class type);
}
