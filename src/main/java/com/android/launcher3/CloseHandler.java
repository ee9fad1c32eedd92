package com.android.launcher3;

/** Called once with the cause (or null) when a channel is closed. */
public interface CloseHandler extends Function1 {
}
