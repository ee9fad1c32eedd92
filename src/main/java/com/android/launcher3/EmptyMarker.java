package com.android.launcher3;

/** The "no value" of a shared flow's start ({@link Coroutines#noValue}): nothing is emitted first. */
public final class EmptyMarker {
}
