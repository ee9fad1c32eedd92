package com.android.launcher3;

/** Shows, hides or locks hidden what it stands for, and hands itself to a visitor. */
public abstract class BaseListener {
    public abstract void hide();

    public abstract void show();

    public abstract void hideAndLock();

    /**
     * The visitor receives this listener, and what the visitor does with it is its own choice.
     */
    public abstract void dispatch(GroupVisitor visitor);
}
