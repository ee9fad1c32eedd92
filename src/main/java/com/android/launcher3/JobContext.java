package com.android.launcher3;

/** The context that a coroutine is launched in; {@link CoroutineDispatcher}s are. */
public interface JobContext extends TaskContext {
}
