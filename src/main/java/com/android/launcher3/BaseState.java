package com.android.launcher3;

/** The base of a state with no members of its own. */
public abstract class BaseState {
}
