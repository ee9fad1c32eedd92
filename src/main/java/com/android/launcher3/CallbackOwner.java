package com.android.launcher3;

/** Runs the work that a CallbackQueue is made for. */
public interface CallbackOwner {
}
