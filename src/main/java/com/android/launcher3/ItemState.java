package com.android.launcher3;

/** One state of a list of states. */
public interface ItemState {
    boolean isEmpty();
}
