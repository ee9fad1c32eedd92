package com.android.launcher3;

/** A change to a view: the visibility it ends in. */
public class ViewStateOperation {
    /**
     * One of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public int targetState;
}
