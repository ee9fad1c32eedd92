package com.android.launcher3;

/** A {@link ValueStream} whose values a suspend block produces. */
public interface BlockStream extends ValueStream {
}
