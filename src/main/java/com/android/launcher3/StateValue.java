package com.android.launcher3;

/** A value that a {@link ValueHolder} holds and a {@link Matcher} tests. */
public interface StateValue {
}
