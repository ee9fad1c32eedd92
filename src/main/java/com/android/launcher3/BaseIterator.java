package com.android.launcher3;

/** The base of an iterator that tells whether it has a next element. */
public abstract class BaseIterator {
    /**
     * Each subclass decides how to tell whether another element remains.
     */
    public abstract boolean hasNext();
}
