package com.android.launcher3;

/** The coroutine state of one thread (see {@link ThreadStateHolder}). */
public abstract class CurrentThreadState {
}
