package com.android.launcher3;

/** Reports what a CallbackQueue's callbacks wait for. */
public interface CallbackSource {
}
